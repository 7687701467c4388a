/*
 * Lists the PDF files passed in through newInstance so the user can pick them for the tool chosen
 * in PdfOperationActivity. A search box in the options menu narrows the list by file name. For
 * merging, the adapter and its toggle callback work directly on the activity's mergelist, adding
 * or removing a file on each tap and then refreshing the toolbar title. Each change in the search
 * box rebuilds filteredList from the full list and swaps it into the adapter, and clearing the box
 * restores the full list. centerlayout is shown when the displayed list is empty.
 */
package com.brivodor.pdfviewer.pdfutilities.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.activity.PdfOperationActivity;
import com.brivodor.pdfviewer.pdfutilities.adapter.PdfFilePickerAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseFragmentBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentPdfPickerBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PdfPickerFragment extends BaseFragmentBinding implements PdfDataGetListener {
    FragmentPdfPickerBinding binding;
    List<PdfFileModel> pdfFileModelList;
    public PdfFilePickerAdapter pdfFileAdapter;
    int TOOL_CONSTANS = 0;

    List<PdfFileModel> filteredList;
    String filterByText = "";

    /**
     * Static, so this one flag is shared by every instance of the fragment; filter sets it while a
     * non-empty query is active.
     */
    public static boolean filterFlag = false;

    public PdfPickerFragment() {

    }

    /**
     * Packs the list into the arguments under "MainList". The cast requires the caller to pass an
     * ArrayList, and onCreate copies the list back out.
     */
    public static PdfPickerFragment newInstance(Context context, List<PdfFileModel> pdfFileModelList) {
        PdfPickerFragment pdfPickerFragment = new PdfPickerFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("MainList", (ArrayList<? extends Parcelable>) pdfFileModelList);
        pdfPickerFragment.setArguments(args);
        return pdfPickerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the arguments into a fresh ArrayList, so this fragment holds its own list object.
        if (getArguments() != null) {
            pdfFileModelList = new ArrayList<>();
            pdfFileModelList.addAll(getArguments().getParcelableArrayList("MainList"));
        }
        // Needed for onCreateOptionsMenu to be called, which is where the search view is set up.
        setHasOptionsMenu(true);


    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_picker, container, false);
        init();

    }

    /**
     * Reads the activity's tool constant while the view is inflated. setAdapter passes it to the
     * adapter, so it has to be set before then; without an activity it stays 0.
     */
    private void init() {
        if (getActivity() != null)
            TOOL_CONSTANS = ((PdfOperationActivity) getActivity()).TOOL_CONSTANS;

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {
        setAdapter();

    }

    @Override
    protected void setToolbar() {


    }

    private void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.pdfview.setLayoutManager(manager);
        // The adapter receives the activity's mergelist object itself. The callback toggles
        // membership by equality: a file already in the list is removed and any other is added,
        // then the toolbar title is refreshed.
        pdfFileAdapter = new PdfFilePickerAdapter(getActivity(), pdfFileModelList, this, TOOL_CONSTANS, ((PdfOperationActivity) context).mergelist,
                (pdfFileModel, operationValue, position) -> {
                    if (((PdfOperationActivity) context).mergelist.contains(pdfFileModel)) {
                        ((PdfOperationActivity) context).mergelist.remove(pdfFileModel);
                    } else {
                        ((PdfOperationActivity) context).mergelist.add(pdfFileModel);
                    }
                    ((PdfOperationActivity) context).setToolbarTitle();
                    Log.e("TAG", "setAdapter: merger list  " + ((PdfOperationActivity) context).mergelist.size());
                });
        binding.pdfview.addItemDecoration(new SimpleDividerItemDecoration(context));
        binding.pdfview.setAdapter(pdfFileAdapter);
        // Shows the empty-state view straight away if the list passed in has no files.
        listIsEmpty();

    }


    @Override
    public void onPdfPickerOperation(PdfFileModel pdfFileModel, int operationValue) {
        // Merge picks go to setMergeList; every other tool constant goes to setOtherIntent along
        // with the picked file.
        if (operationValue == AppConstants.MERGE) {
            if (getActivity() != null)
                ((PdfOperationActivity) getActivity()).setMergeList(pdfFileModel);

        } else
            ((PdfOperationActivity) getActivity()).setOtherIntent(pdfFileModel, operationValue);
    }

    @Override
    public void onDatagetListener(List<PdfFileModel> pdfFileModelList) {

    }

    @Override
    public void onMergeOpeation() {

    }


    @Override
    public void onClick(View view) {

    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.action_menu, menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);


        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();


        // Expands the search field at once instead of showing only the search icon.
        searchView.setIconified(false);

        // Ties the view to the searchable configuration of the host activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        ImageView closebtn = searchView.findViewById(R.id.search_close_btn);
        closebtn.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        searchView.setLayoutParams(new ActionBar.LayoutParams(Gravity.LEFT));


        search(searchView);


    }


    private void search(SearchView searchView) {
        SearchView.SearchAutoComplete searchAutoComplete = searchView
                .findViewById(R.id.search_src_text);
        searchAutoComplete.setHint("Search");

        searchAutoComplete.setCursorVisible(true);

        searchAutoComplete.setHintTextColor(getResources()
                .getColor(R.color.white));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.white));

        // Returning false lets SearchView do its default close handling, which clears the text and
        // collapses the view.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return false;
            }
        });
        if (searchView != null) {
            try {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Filters on every change to the query and reports the change as handled.
                        filter(newText);
                        return true;
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * With non-empty text, keeps files whose names contain the text, ignoring case, and always
     * matches against the full pdfFileModelList, so deleting characters widens the result again.
     * For example, "rep" keeps "Annual_Report.pdf" and drops "invoice.pdf". Empty text clears the
     * flag and shows the full list.
     */
    public void filter(String text) {
        if (!text.isEmpty()) {
            filterFlag = true;
            filterByText = text;
            filteredList = new ArrayList<>();
            for (PdfFileModel item : pdfFileModelList) {
                if (filterByAll(item)) {
                    filteredList.add(item);
                }
            }
            notifyAdapter(filteredList);
            // Must come after notifyAdapter, because listIsEmpty there judges the full list and
            // this check overrides it with the filtered result. For example, no match among 10
            // files shows centerlayout.
            if (filteredList.size() > 0) {
                binding.centerlayout.setVisibility(View.GONE);
            } else {
                binding.centerlayout.setVisibility(View.VISIBLE);
            }
        } else {
            filterFlag = false;
            filterByText = "";
            notifyAdapter(pdfFileModelList);
        }
    }

    private boolean filterByAll(PdfFileModel item) {

        if (item.getFilename().toLowerCase().contains(filterByText.toLowerCase())) {
            return true;
        }
        return false;
    }

    /**
     * setData swaps the list the adapter shows and a full redraw follows; the empty-state check
     * afterwards looks at the full list, not the one passed in.
     */
    public void notifyAdapter(List<PdfFileModel> pdfFileModelList) {
        pdfFileAdapter.setData(pdfFileModelList);
        pdfFileAdapter.notifyDataSetChanged();
        listIsEmpty();
    }

    /**
     * Checks the full pdfFileModelList field rather than the displayed list, so on its own it does
     * not reflect a filtered result.
     */
    public void listIsEmpty() {
        if (pdfFileModelList.size() > 0) {
            binding.centerlayout.setVisibility(View.GONE);
        } else {
            binding.centerlayout.setVisibility(View.VISIBLE);
        }
    }
}
