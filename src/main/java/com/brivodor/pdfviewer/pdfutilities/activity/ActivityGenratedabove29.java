/*
 * Shows a list of created-file folders and keeps each folder's file count current after the user
 * works inside one. The folder list is read from storage on a background thread, then bound to a
 * vertical RecyclerView on the main thread. Tapping a folder opens one of two child screens,
 * chosen by the folder's title. When that screen returns, the matching entry's length is either
 * reduced by the number of removed items or recounted from disk, and the adapter is refreshed.
 * setBinding must run before the other hooks, because they all read binding.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.adapter.GeneratedAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityPdfToolsBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.CreationListener;
import com.brivodor.pdfviewer.pdfutilities.model.CreationModel;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.brivodor.pdfviewer.pdfutilities.utility.SimpleDividerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityGenratedabove29 extends BaseActivityBinding implements CreationListener {
    ActivityPdfToolsBinding binding;
    List<CreationModel> creationModelList;
    GeneratedAdapter generatedAdapter;
    /**
     * Holds the folder-loading subscription so onDestroy can cancel it if the screen closes before
     * loading finishes.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_tools);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbarSplit.toolBar);
        binding.toolbarSplit.title.setText(getString(R.string.genrated_pdf));
        binding.toolbarSplit.cardBack.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {
        // Starting with an empty list means notifyData calls made before loading finishes find no
        // match, so they never reach the still-null generatedAdapter.
        creationModelList = new ArrayList<>();
        setAdapter();
    }


    private void setAdapter() {
        try {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The callable replaces creationModelList as a side effect, and its false return value
            // only serves as the item to emit. Subscribing runs it on an io thread and delivers
            // the result to the main thread.
            Observable observable = Observable.fromCallable(() -> {
                creationModelList = FolderCreation.getCreationModel();
                return false;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // The views are set up only after the list is loaded, so the adapter is created with
            // the complete list.
            disposable.add(observable.subscribe(o -> {
                binding.progressBar.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.pdftoolsView.setLayoutManager(layoutManager);
                generatedAdapter = new GeneratedAdapter(context, creationModelList, this);
                binding.pdftoolsView.addItemDecoration(new SimpleDividerItemDecoration(context));
                binding.pdftoolsView.setAdapter(generatedAdapter);
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the entry through a model built from the path alone, so matching depends on how
     * CreationModel defines equality. The count is clamped at zero: length 5 minus size 2 gives 3,
     * and length 2 minus size 3 gives 0.
     */
    public void notifyData(String path, int size) {
        CreationModel key = new CreationModel(path);
        if (creationModelList.contains(key)) {
            CreationModel creationModel = creationModelList.get(creationModelList.indexOf(key));
            if (creationModel.getLength() - size > 0)
                creationModel.setLength(creationModel.getLength() - size);
            else
                creationModel.setLength(0);
            // The same object is stored back at its own index, so the list is unchanged apart from
            // the length already set on it.
            creationModelList.set(creationModelList.indexOf(creationModel), creationModel);
            generatedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The size argument is not used; the length is recounted from the image-output folder on disk
     * instead.
     */
    public void notifyData1(String path, int size) {
        CreationModel key = new CreationModel(path);
        if (creationModelList.contains(key)) {
            CreationModel creationModel = creationModelList.get(creationModelList.indexOf(key));
            creationModel.setLength(FolderCreation.getLength(context, FolderCreation.FOLDER_PDF_TO_IMAGE));
            creationModelList.set(creationModelList.indexOf(creationModel), creationModel);
            generatedAdapter.notifyDataSetChanged();
        }
    }

    @Override

    public void onClick(View v) {

    }


    @Override
    public void onCreationListener(CreationModel model) {
        // Only the image-output folder opens FolderImages; every other folder opens FolderWisePdf
        // with the tapped model attached.
        if (!model.getTiltle().equals(FolderCreation.FOLDER_PDF_TO_IMAGE)) {
            Intent intent = new Intent(context, FolderWisePdf.class);
            intent.putExtra("CreationModel", model);
            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();
                if (data != null) {
                    CreationModel creationModel = data.getParcelableExtra("CreationModel");
                    List<?> selectedList = data.getParcelableArrayListExtra("MainList");
                    // The list is only updated when the child screen returned at least one
                    // removed item, and that count is subtracted.
                    if (selectedList != null && selectedList.size() > 0)
                        notifyData(creationModel.getPath(), selectedList.size());
                }
            });
        } else {
            Intent intent = new Intent(context, FolderImages.class);
            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();
                if (data != null) {
                    boolean isChange = data.getBooleanExtra("IsChange", false);
                    int size = data.getIntExtra("MULTISELECTED", -1);
                    // The count is recomputed only when the child screen reports IsChange as true;
                    // a missing extra defaults to false.
                    if (isChange)
                        notifyData1(FolderCreation.PATH_PDF_TO_IMAGE(),size);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending load from touching views after the activity is gone.
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }
}
