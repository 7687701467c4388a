/*
 * Merges a list of PDFs, in the user's order, into one new file that can be password-protected,
 * and returns its path to the caller. initMethods takes the list from the mergelist extra and
 * shows it in a RecyclerView with drag and swipe. The merge button needs at least two files, tries
 * to load each one to turn away password-protected inputs, and copies their paths in list order
 * into filePathArrayList. mergePdf then asks for a name, shows a progress dialog and, after a
 * delay, starts creatingPDF on the io scheduler. isCanceled and disposable, shared with the
 * dialog's cancel callback, let the user stop it.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.adapter.MergeAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityMerrgePdfBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.ItemClick;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.listener.ProgressListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.DialogUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.brivodor.pdfviewer.pdfutilities.utility.SwipeAndDragHelper;
import com.brivodor.pdfviewer.pdfutilities.utility.Utils;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MergePDFActivity extends BaseActivityBinding implements PdfDataGetListener {
    ActivityMerrgePdfBinding binding;
    DialogUtils dialogUtils;
    /**
     * Handed to MergeAdapter. The merge button reads it when clicked, so its order at that moment
     * is the merge order.
     */
    List<PdfFileModel> mergerlist;
    MergeAdapter mergeAdapter;
    /**
     * Rebuilt on every merge click; creatingPDF merges exactly these paths, in this order.
     */
    public ArrayList<String> filePathArrayList = new ArrayList<>();
    /**
     * mergedFile is the chosen target. outputFile is set to the same path inside the worker and is
     * what Utils.protect and a cancel act on.
     */
    File mergedFile, outputFile;
    creatingPDF creatingpdf;
    /**
     * Set by the cancel callback. The delayed start, the loop over sources and the post-merge
     * delete all check it.
     */
    boolean isCanceled = false;
    CompositeDisposable disposable = new CompositeDisposable();


    @Override

    protected void setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_merrge_pdf);
        AppConstants.setStatusBarWhite(MergePDFActivity.this);
    }

    @Override

    protected void setToolbar() {

        // The add button only goes back, the same as the back button.
        binding.cardAddPdf.setOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        binding.cardBack.setOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        binding.cardMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared first so repeated clicks do not pile up paths from earlier attempts.
                filePathArrayList.clear();
                if (mergerlist.size() >= 2) {

                    FolderCreation.CreateDirecory();

                    for (int i = 0; i < mergerlist.size(); i++) {

                        try {
                            // Each input is loaded without a password and closed at once. Only an
                            // IOException whose message equals the EXCEPTION_MERGE_LOCK string
                            // stops the click, before mergePdf; any other IOException is ignored
                            // and the path is still added.
                            document = PDDocument.load(new File(mergerlist.get(i).getFilepath()));
                            document.close();
                        } catch (IOException e) {
                            if (e.getMessage().equalsIgnoreCase(getString(R.string.EXCEPTION_MERGE_LOCK))) {
                                Toast.makeText(context, "Password Protected PDF Protected can not Merge", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }


                        filePathArrayList.add(mergerlist.get(i).getFilepath());
                    }
                    mergePdf();
                } else {
                    Toast.makeText(MergePDFActivity.this, "Select at least Two file", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override

    protected void initMethods() {
        mergerlist = new ArrayList<>();
        // When the extra is absent, the empty list created above stays, and the label shows "Merge
        // (0)".
        ArrayList<PdfFileModel> arrayList = getIntent().getParcelableArrayListExtra("mergelist");

        if (arrayList != null) {
            mergerlist = getIntent().getParcelableArrayListExtra("mergelist");
        }

        setMergerAdapter();
        // For example, three picked files give "Merge (3)".
        binding.mergeFiles.setText("Merge (" + mergerlist.size() + ")");
    }

    @Override

    protected void setOnClicks() {

    }

    private void setMergerAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(layoutManager);
        mergeAdapter = new MergeAdapter(getApplicationContext(), mergerlist, this, new ItemClick() {
            @Override
            public void onClick(int position) {
                AppConstants.openFile(MergePDFActivity.this.context,mergerlist.get(position).getFilepath());
            }
        });


        // One helper drives drag and swipe through the adapter. The same instance is given to the
        // adapter and attached to the RecyclerView.
        SwipeAndDragHelper swipeAndDragHelper = new SwipeAndDragHelper(mergeAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeAndDragHelper);
        mergeAdapter.setTouchHelper(touchHelper);
        binding.recyclerview.setAdapter(mergeAdapter);
        touchHelper.attachToRecyclerView(binding.recyclerview);

    }

    @Override
    public void onPdfPickerOperation(PdfFileModel model, int pos) {

    }

    @Override
    public void onMergeOpeation() {
        // Refreshes the count after the adapter reports a change to the list.
        binding.mergeFiles.setText("Merge (" + mergerlist.size() + ")");

    }

    @Override
    public void onDatagetListener(List<PdfFileModel> pdfArraylist) {

    }



    public void mergePdf() {

        // Checks the size again so that a call from outside the button handler still needs two
        // files.
        if (mergerlist.size() > 1) {
            dialogUtils = new DialogUtils(MergePDFActivity.this, true, new DialogUtils.SaveListenere() {
                @Override
                public void onSaveClickListener(String filename, String password, boolean isPasswoedEnable) {
                    // Above Android Q, isFolderExists is consulted as well; on older versions only
                    // the File check below decides.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && FolderCreation.isFolderExists(context, FolderCreation.FOLDER_MERGE, filename)) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    } else {
                        File target = new File(FolderCreation.PATH_MERGE() + "/" + filename + ".pdf");
                        if (target.exists()) {
                            Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                        } else {

                            dialogUtils.dismissProgressDialog();
                            mergedFile = new File(FolderCreation.PATH_MERGE() + "/" + filename + ".pdf");
                            if (!mergedFile.exists()) {
                                dialogUtils.dismissProgressDialog();

                                isCanceled = false;

                                // creatingPDF starts 4000 ms later on the main looper, and only if
                                // no cancel came in meanwhile. The progress dialog assigned below
                                // is in dialogUtils by then, so creatingPDF sets the maximum on
                                // that dialog.
                                Handler handler = new Handler(getMainLooper());

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isCanceled)
                                            creatingpdf = new creatingPDF(filename, password, isPasswoedEnable);
                                    }
                                }, 4000);
                            } else {
                                Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_LONG).show();
                            }

                            dialogUtils = new DialogUtils(MergePDFActivity.this, new ProgressListener() {
                                @Override
                                public void onProgrssListener() {

                                }

                                @Override
                                public void onProgressCancled() {

                                    // Clearing the composite stops delivery of the result; a
                                    // later merge can still be started.
                                    isCanceled = true;
                                    // Clearing the composite disposes the pending merge
                                    // subscription; the worker loop sees isCanceled at its next
                                    // check.
                                    disposable.clear();
                                }
                            }, mergerlist.size());

                            dialogUtils.onProgressDialog(false);
                        }
                    }

                }
            });

            dialogUtils.onSaveDialog();


        } else {
            Toast.makeText(getApplicationContext(), "Please Select at least 2 Files", Toast.LENGTH_SHORT).show();
        }


    }

    PDDocument document;

    /**
     * Merges filePathArrayList, in order, into mergedFile on the io scheduler.
     */
    public class creatingPDF {

        boolean isPasswordEnbled;
        String filename, password;

        public creatingPDF(String filename, String password, boolean isPasswordEnbled) {

            this.filename = filename;
            this.password = password;
            this.isPasswordEnbled = isPasswordEnbled;

            // The maximum equals the number of paths. The loop posts 0 to n-1, so with three files
            // the bar ends at 2 of 3.
            dialogUtils.progressBar.setMax(filePathArrayList.size());

            // here we are merging pdf using background thread

            disposable.add(Observable.fromCallable(() -> {
                        // Stays false when a cancel came before the work began. That non-null
                        // value reaches the success branch, which then reports GeneratedPdf as
                        // false.
                        Serializable result = false;
                        try {
                            if (!isCanceled) {
                                PDFMergerUtility pdfMergerUtility;

                                pdfMergerUtility = new PDFMergerUtility();
                                String destinationFilepath = mergedFile.getAbsolutePath();
                                pdfMergerUtility.setDestinationFileName(destinationFilepath);
                                outputFile = new File(mergedFile.getAbsolutePath());

                                pdfMergerUtility.mergeDocuments(null);

                                for (int i = 0; i < filePathArrayList.size(); i++) {
                                    int finalI = i;
                                    // The worker runs on the io scheduler, so each progress update
                                    // is posted to the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            dialogUtils.setProgressBar(finalI);
                                        }
                                    });

                                    if (!isCanceled) {
                                        try {
                                            // A source that addSource rejects is logged and left
                                            // out, and the merge goes on with the rest.
                                            pdfMergerUtility.addSource(filePathArrayList.get(i));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // A cancel seen between sources stops adding more.
                                        break;
                                    }

                                }


                                try {
                                    // setupMainMemoryOnly keeps all merge buffers on the heap and
                                    // uses no temp files. A failed merge goes on to the outer catch.
                                    pdfMergerUtility.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    throw e;
                                }
                                // When the save dialog's password option was on, the merged file
                                // is handed with that password to Utils.protect after it is
                                // written.
                                if (isPasswordEnbled)
                                    Utils.protect(outputFile, password);
                                // A cancel during the merge drops what was written.
                                if (isCanceled)
                                    outputFile.delete();
                                result = "Successful";


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("TAG", "creatingPDF: " + e.getMessage());
                            result = null;

                        }


                        return result;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(message -> {

                        if (message == null) {
                            File f = new File(mergedFile.getAbsolutePath());
                            if (f.exists()) {
                                f.delete();
                            }
                            Toast.makeText(getApplicationContext(), "Error When Creating or passWord protected pdf File", Toast.LENGTH_SHORT).show();
                        } else {
                            // Success path: the progress dialog closes and the result goes back
                            // with code 2001, the same code the lock screen uses.
                            dialogUtils.dismissProgressDialog();

                            Intent intent = new Intent();

                            if (isCanceled) {
                                intent.putExtra("GeneratedPdf", false);
                            } else {
                                intent.putExtra("GeneratedPdf", true);
                            }

                            intent.putExtra("FilePath", mergedFile.getAbsolutePath());
                            intent.putExtra(AppConstants.TOOL_CONSTANS, AppConstants.MERGE);
                            setResult(2001, intent);
                            // Disposing before finish means no further work can be added to this
                            // composite; the activity has no onDestroy of its own.
                            if (disposable != null)
                                disposable.dispose();
                            finish();
                        }
                    }, throwable -> {
                        // The null from the outer catch arrives here as an error.
                        File f = new File(mergedFile.getAbsolutePath());
                        if (f.exists()) {
                            f.delete();
                        }
                        Toast.makeText(getApplicationContext(), "Error When Creating or passWord protected pdf File", Toast.LENGTH_SHORT).show();
                        dialogUtils.dismissProgressDialog();
                    }));
        }
    }
    @Override
    public void onClick(View view) {

    }

}
