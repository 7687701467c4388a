package com.brivodor.pdfviewer.pdfutilities.utility;

import android.content.Context;

import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the PDFs of one output folder (Download/Plite/folderTitle) on an io thread as soon as it
 * is built, marks the ones in favList as favourites and hands the list once to
 * onDatagetListener on the main thread.
 */
public class PdfAsyncTask {

    public PdfAsyncTask(Context context, PdfDataGetListener listener, String folderTitle, List<PdfFileModel> favList) {
        File folder = new File(FolderCreation.path(folderTitle));
        Observable.fromCallable(() -> {
                    List<PdfFileModel> list = new ArrayList<>();
                    File[] files = folder.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (file.isFile() && file.getName().toLowerCase().endsWith(".pdf")) {
                                PdfFileModel model = new PdfFileModel(file.getPath(), file.getName(), file.lastModified(), file.length());
                                model.setFav(favList != null && favList.contains(model));
                                list.add(model);
                            }
                        }
                    }
                    return list;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onDatagetListener, Throwable::printStackTrace);
    }
}
