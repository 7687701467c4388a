package com.brivodor.pdfviewer.pdfutilities.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.activity.MainActivity;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentFavFragmetBinding;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;

import java.util.List;

/**
 * The favourites page: the favourite list stored in AppPref, handled like the all-PDF page. In
 * select mode the middle action removes the files from the favourites.
 */
public class FavoriteFragment extends AllPdfFragment {

    public List<PdfFileModel> pdfFavList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before any view exists, since other pages add to it and save it.
        pdfFavList = AppPref.getFavArrayList(requireContext());
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentFavFragmetBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fav_fragmet, container, false);
        root = binding.getRoot();
        pdfview = binding.pdfview;
        centerlayout = binding.centerlayout;
    }

    @Override
    protected List<PdfFileModel> getList() {
        return pdfFavList;
    }

    @Override
    protected String title() {
        return "Favourite";
    }

    /**
     * Reloads the stored favourites, applies the stored sort type and redraws.
     */
    @Override
    public void sortingPref() {
        if (pdfFileAdapter != null) {
            pdfFavList = AppPref.getFavArrayList(context);
            sort(pdfFavList, AppPref.getSortTypeRECENT(context));
            notifyAdapter(pdfFavList);
        }
    }

    /**
     * Unmarks the selected files: they leave the favourites, and their app-wide and recent entries
     * lose the mark.
     */
    public void removeOnly() {
        MainActivity activity = (MainActivity) context;
        for (PdfFileModel pdfFileModel : MainActivity.multiSelectList) {
            pdfFavList.remove(pdfFileModel);
            unmark(MainActivity.pdfFileModelList, pdfFileModel);
            unmark(activity.recentFragment.recentList, pdfFileModel);
        }
        AppPref.saveFavArrayList(pdfFavList, context);
        AppPref.saveRecentFileList(activity.recentFragment.recentList, context);
        activity.setFixTitlebar(title());
        notifyAdapter(pdfFavList);
    }

    private static void unmark(List<PdfFileModel> list, PdfFileModel pdfFileModel) {
        int index = list.indexOf(pdfFileModel);
        if (index != -1) {
            list.get(index).setFav(false);
        }
    }
}
