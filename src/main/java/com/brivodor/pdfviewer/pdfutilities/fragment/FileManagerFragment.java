/*
 * Lets the user browse storage folders and pick PDFs for the tool chosen in PdfOperationActivity.
 * initMethods copies the activity's TOOL_CONSTANS, sets up the list layout and shows the storage
 * roots. populateRecyclerViewValues then lists one folder at a time, and both routes hand their
 * list to fileAdapter through setAdapter. A picked file goes back to the activity either as a
 * merge-list change or as a request for another tool. The back button first asks the adapter to
 * step up a level.
 */
package com.brivodor.pdfviewer.pdfutilities.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.activity.PdfOperationActivity;
import com.brivodor.pdfviewer.pdfutilities.adapter.FileAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseFragmentBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentFileManagerBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.PdfFileUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.SimpleDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileManagerFragment extends BaseFragmentBinding implements PdfDataGetListener {
    FragmentFileManagerBinding binding;
    PdfFileModel pdfFileModel;
    FileAdapter fileAdapter;
    List<PdfFileModel> pdfFileModelList;
    /**
     * Public reference to the layout's path text view, reassigned each time the binding is
     * inflated.
     */
    public TextView path;
    /**
     * Tool constant copied from PdfOperationActivity. It stays 0 when the fragment has no activity
     * at initMethods time, and it is compared against AppConstants.MERGE to decide whether listed
     * PDFs start ticked.
     */
    int TOOL_CONSTANS = 0;



    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_manager, container, false);
        path = binding.path;
    }

    @Override
    protected void setOnClicks() {
        binding.back.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        if (getActivity() != null)
            TOOL_CONSTANS = ((PdfOperationActivity) getActivity()).TOOL_CONSTANS;

        // The layout manager and the divider are set up before the first adapter is attached by
        // the populate call.
        applyRecyclerViewLayout();
        populateRecyclerViewValuesFirstTime();

    }

    @Override
    protected void setToolbar() {

    }

    private void applyRecyclerViewLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.pdfview.setLayoutManager(manager);
        binding.pdfview.addItemDecoration(new SimpleDividerItemDecoration(context));

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            setupBackView();
        }
    }

    /**
     * Builds the starting screen: one entry for the internal storage root and, when PdfFileUtils
     * reports one, a second for external storage. Each entry uses its path as its display name and
     * 0 for both date and size. The back bar is hidden because this is the top level.
     */
    public void populateRecyclerViewValuesFirstTime() {
        pdfFileModelList = new ArrayList<>();
        pdfFileModel = new PdfFileModel(AppConstants.INTERNAL_STOREAGE_ROOT_PATH,
                AppConstants.INTERNAL_STOREAGE_ROOT_PATH,
                0,
                0);
        pdfFileModelList.add(pdfFileModel);

        String externalStoragePath = PdfFileUtils.getExternalStoragePath();
        if (externalStoragePath != null) {
            pdfFileModel = new PdfFileModel(externalStoragePath, externalStoragePath, 0, 0);
            pdfFileModelList.add(pdfFileModel);
        }
        binding.backlayout.setVisibility(View.GONE);
        setAdapter();
    }


    private void setAdapter() {

        // Hands the current list to fileAdapter and attaches it again, so each call replaces the
        // whole displayed list.
        if (pdfFileModelList != null) {
            fileAdapter.setListContent(pdfFileModelList);
            binding.pdfview.setAdapter(fileAdapter);
        }
    }

    /**
     * Lists one folder inside a runOnUiThread block, which touches the views and the adapter; the
     * directory read also happens there. The literal "root" hides the back bar, and any other
     * value shows it.
     */
    public void populateRecyclerViewValues(final String fileName) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fileName.equals("root")) {
                    binding.backlayout.setVisibility(View.GONE);
                } else {
                    binding.backlayout.setVisibility(View.VISIBLE);
                }
                pdfFileModelList = new ArrayList<>();
                // listFiles gives null for a missing or unreadable directory, and the list then
                // stays empty.
                File[] fileList = new File(fileName).listFiles();
                if (fileList != null) {
                    for (int i = 0; i < fileList.length; i++) {

                        // directories are always listed
                        if (fileList[i].isDirectory()) {
                            // Folders carry size 0; only PDF entries record their byte length.
                            pdfFileModel = new PdfFileModel(fileList[i].getPath(), fileList[i].getName(), fileList[i].lastModified(), 0);
                            pdfFileModelList.add(pdfFileModel);
                        }

                        // files are listed only when they are PDFs
                        if (fileList[i].isFile()) {
                            // Only these two exact endings match: report.pdf and report.PDF pass,
                            // while report.Pdf does not.
                            if (fileList[i].getName().endsWith(".pdf") || fileList[i].getName().endsWith(".PDF")) {
                                pdfFileModel = new PdfFileModel(fileList[i].getPath(), fileList[i].getName(), fileList[i].lastModified(), fileList[i].length());
                                if (TOOL_CONSTANS == AppConstants.MERGE) {
                                    // In merge mode, a PDF already in the activity's mergelist,
                                    // matched by PdfFileModel equality, is shown as selected even
                                    // though the model was freshly built for this listing.
                                    if (getActivity() != null && ((PdfOperationActivity) getActivity()).mergelist.contains(pdfFileModel)) {
                                        pdfFileModel.setSelected(true);
                                    }
                                }
                                pdfFileModelList.add(pdfFileModel);
                            }
                        }
                    }
                }
                setAdapter();

            }
        });


    }


    void setupBackView() {

        // goBack is asked first, and only when it returns true is the whole task sent to the
        // background rather than finished.
        if (fileAdapter.goBack()) {
            getActivity().moveTaskToBack(true);
        }
    }


    @Override
    public void onDatagetListener(List<PdfFileModel> pdfFileModelList) {

    }

    @Override
    public void onPdfPickerOperation(PdfFileModel pdfFileModel, int toolsConstant) {
        // Merge picks change the activity's merge list; any other tool constant goes to
        // setOtherIntent along with the file.
        if (toolsConstant == AppConstants.MERGE) {
            if (getActivity() != null)
                ((PdfOperationActivity) getActivity()).setMergeList(pdfFileModel);
        } else
            ((PdfOperationActivity) getActivity()).setOtherIntent(pdfFileModel, toolsConstant);
    }

    @Override
    public void onMergeOpeation() {

    }
}
