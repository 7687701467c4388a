/*
 * Shows a three-column grid of PDF tools and reacts to the generate-PDF card. `binding` is
 * assigned only in `setBinding`, so `getViewBinding` and `setOnClicks` need `setBinding` to have
 * run first. A tapped tool is sent to `MainActivity.callToolIntent` with its index in
 * `pdfToolDataList`. When the generated-PDF screen returns OK with data, the shared
 * `MainActivity.pdfFileModelList` is copied into the recent and favourite lists of the fragments
 * `MainActivity` holds, and the all-files adapter is refreshed. Every cast of `context` or
 * `getActivity()` to `MainActivity` throws `ClassCastException` under any other host.
 */
package com.brivodor.pdfviewer.pdfutilities.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.activity.GeneratedPdfViewActivity;
import com.brivodor.pdfviewer.pdfutilities.activity.MainActivity;
import com.brivodor.pdfviewer.pdfutilities.adapter.PdfToolAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseFragmentBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentPdfToolsBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfToolListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.model.PdfToolsModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.brivodor.pdfviewer.pdfutilities.utility.BetterActivityResult;
import com.brivodor.pdfviewer.pdfutilities.utility.PdfToolData;

import java.util.ArrayList;
import java.util.List;

public class PdfToolsFragment extends BaseFragmentBinding implements PdfToolListener {
    PdfToolAdapter pdfToolAdapter;
    List<PdfToolsModel> pdfToolDataList;
    FragmentPdfToolsBinding binding;
    /**
     * Created as the fragment is constructed, so the launcher already exists when the card click
     * uses it.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // `attachToParent` is false because the root is handed back through `getViewBinding` for
        // the host to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_tools, container, false);
        init();
    }

    private void init() {
        // Keeps the field non-null until `setAdapter` replaces it with the real tool list.
        pdfToolDataList=new ArrayList<>();

    }

    @Override
    protected void setOnClicks() {
        binding.cardGeneratePDF.setOnClickListener(view -> activityLauncher.launch(new Intent(getActivity(), GeneratedPdfViewActivity.class), result -> {
            // A cancelled result, or an OK result without an Intent, skips the whole refresh.
            if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                // Reads the static list shared through `MainActivity`, so entries changed by the
                // launched screen are seen here.
                List<PdfFileModel> pdfFileModelList= MainActivity.pdfFileModelList;
                if (pdfFileModelList!=null) {
                    ((MainActivity) context).allPdfFragment.pdfFileAdapter.notifyDataSetChanged();
                    // Each global entry that is also a recent one replaces that recent slot.
                    for (int j = 0; j < pdfFileModelList.size(); j++) {
                        // `indexOf` uses `PdfFileModel` equality; -1 means the file is not in the
                        // recent list.
                        int recentIndex = ((MainActivity) context).recentFragment.recentList.indexOf(pdfFileModelList.get(j));
                        if (recentIndex != -1) {
                            ((MainActivity) context).recentFragment.recentList.set(recentIndex, pdfFileModelList.get(j));
                            ((MainActivity) context).recentFragment.notifyAdapter(((MainActivity) context).recentFragment.recentList);
                            // Runs once per matched entry, so three matches notify the adapter and
                            // save the recent list three times.
                            AppPref.saveRecentFileList(((MainActivity) context).recentFragment.recentList, getContext());
                        }
                    }
                    // Favourites follow the global flags, which FolderWisePdf sets or clears.
                    // contains() relies on PdfFileModel equality to skip duplicates.
                    for (int i = 0; i < pdfFileModelList.size(); i++) {
                        if (pdfFileModelList.get(i).isFav()) {
                            if (!((MainActivity) context).favoriteFragment.pdfFavList.contains(pdfFileModelList.get(i))) {
                                ((MainActivity) context).favoriteFragment.pdfFavList.add(pdfFileModelList.get(i));
                            }

                        } else {
                            ((MainActivity) context).favoriteFragment.pdfFavList.remove(pdfFileModelList.get(i));
                        }
                    }
                    ((MainActivity) context).favoriteFragment.notifyAdapter(((MainActivity) context).favoriteFragment.pdfFavList);

                }
            }
        }));
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initMethods() {
        // Building the grid is the only setup this fragment does here.
        setAdapter();
    }

    private void setAdapter() {
        // The same list instance goes to the adapter, so indices from `onItemClick` match grid
        // positions.
        pdfToolDataList = PdfToolData.getPdfToolList(getActivity());
        // Three columns: for example, seven tools fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.pdftoolsView.setLayoutManager(gridLayoutManager);

           pdfToolAdapter=new PdfToolAdapter(getActivity(),pdfToolDataList,this);
        binding.pdftoolsView.setAdapter(pdfToolAdapter);
    }

    /**
     * Passes the first equal entry's index; a model not in the list gives -1.
     */
    @Override
    public void onItemClick(PdfToolsModel pdfToolsModel) {
        ((MainActivity)getActivity()).callToolIntent(pdfToolsModel,pdfToolDataList.indexOf(pdfToolsModel));

    }
}
