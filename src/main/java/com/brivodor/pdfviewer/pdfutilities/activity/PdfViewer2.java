/*
 * Opens a PDF in the view, reloading it whenever a viewing setting changes, and returns the model
 * when it closes. setBinding reads the model from the intent, initMethods starts the first load,
 * and openPdf rebuilds the view from the current field values. A failed load goes to onLoadError,
 * which either asks for a password and loads again or closes the screen. The options sheet either
 * flips a setting and reloads at the current page, or hands the model to another screen. The
 * entered password is shared state: reloads, text mode, the lock screen and printing all read it.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityPdfViewerBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogFileInfoBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogGotoPageBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogPassword1Binding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogPdfViewBinding;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.brivodor.pdfviewer.pdfutilities.utility.PdfFileUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.Test;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.io.IOUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Shows the PDF file passed in "PdfFileModel", asking for the
 * password of a locked file. Every exit returns the model, with its bookmark flag, in "pdfModel".
 */
public class PdfViewer2 extends BaseActivityBinding {
    /**
     * Milliseconds between auto-scroll page jumps; it is also the wait before the first jump after
     * auto scroll is turned on.
     */
    private static final long AUTO_SCROLL_DELAY = 4000;

    ActivityPdfViewerBinding binding;
    PdfFileModel pdfFileModel;
    /**
     * Null until passwordDialog stores one. Once set, every reload uses it, and it decides how
     * printFile writes and what LockPage is sent as.
     */
    String password;
    /**
     * openPdf is the only reader of these three view flags, so a change takes effect only through
     * a reload.
     */
    boolean isNightMode;
    boolean isHorizontal;
    boolean isPageSnap;
    /**
     * True while the autoScroll chain is meant to run; the runnable clears it itself when it
     * reaches the last page.
     */
    boolean isAutoScroll;
    BottomSheetDialog bottomSheetDialog;
    BottomSheetDialog bottomSheetDialogInfo;
    /**
     * Posts to the main looper, so autoScroll touches the view on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Moves one page and reposts itself. For example, in a 10-page file at index 8 it jumps to 9
     * and reposts; on the next run next is 10, not below 10, so it stops and clears the flag. The
     * next tap then turns it on again.
     */
    final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            int next = binding.pdfView.getCurrentPage() + 1;
            if (next < binding.pdfView.getPageCount()) {
                binding.pdfView.jumpTo(next);
                handler.postDelayed(this, AUTO_SCROLL_DELAY);
            } else {
                isAutoScroll = false;
            }
        }
    };

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);
        // setToolbar and openPdf dereference this without a null check, so the starting intent
        // must carry it under this key.
        pdfFileModel = getIntent().getParcelableExtra("PdfFileModel");

        // Back goes through closeViewer, so the model is returned as the result on that path too.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeViewer();
            }
        });
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolBar);
        binding.title.setText(pdfFileModel.getFilename());
    }

    @Override
    protected void setOnClicks() {
        binding.cardBack.setOnClickListener(this);
        binding.cardRotate.setOnClickListener(this);
        binding.cardNightMode.setOnClickListener(this);
        binding.cardMore.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // PdfBox needs its resources loaded before isPasswordProtected or printFile parse the
        // document.
        PDFBoxResourceLoader.init(getApplicationContext());
        // Starts at the first page with no password. A locked file fails here, and onLoadError
        // then asks for one.
        openPdf(0);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardBack) {
            closeViewer();
        } else if (view.getId() == R.id.cardRotate) {
            // Requests the orientation opposite to the current one, which also fixes the screen in
            // that orientation.
            setRequestedOrientation(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (view.getId() == R.id.cardNightMode) {
            isNightMode = !isNightMode;
            // Night mode is only applied at load, so the document reloads at the page now shown to
            // keep the reader's place.
            openPdf(binding.pdfView.getCurrentPage());
        } else if (view.getId() == R.id.cardMore) {
            pdfViewDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending jump so it cannot run against the view after the activity is gone.
        handler.removeCallbacks(autoScroll);
        super.onDestroy();
    }

    private void closeViewer() {
        Intent intent = new Intent();
        // This is the model's own instance, so a bookmark toggled here comes back with its new
        // flag.
        intent.putExtra("pdfModel", pdfFileModel);
        // RESULT_OK is sent on every exit, including the unreadable-file and cancelled-password
        // paths.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reloads the document with the current settings at the given page; settings changes reload
     * too. The first successful load puts the file at the top of the recent list.
     */
    private void openPdf(int page) {
        binding.progressbar.setVisibility(View.VISIBLE);
        binding.pdfView.fromFile(new File(pdfFileModel.getFilepath()))
                .password(password)
                .defaultPage(page)
                .swipeHorizontal(isHorizontal)
                .pageSnap(isPageSnap)
                .nightMode(isNightMode)
                .onLoad(nbPages -> {
                    binding.progressbar.setVisibility(View.GONE);
                    // Runs after each successful load, reloads included. Repeating it still leaves
                    // one entry at the front, because saveInRecent removes before it adds.
                    saveInRecent();
                })
                .onError(this::onLoadError)
                .load();
    }

    private void onLoadError(Throwable t) {
        binding.progressbar.setVisibility(View.GONE);
        // A set password means the last attempt used one, so the failure is taken as a wrong
        // password and the dialog opens again. The old value stays until a new one is entered.
        if (password != null) {
            Toast.makeText(context, "Wrong password, try again", Toast.LENGTH_SHORT).show();
            passwordDialog();
        } else if (isPasswordProtected()) {
            passwordDialog();
        } else {
            Toast.makeText(context, "Can't open this file", Toast.LENGTH_SHORT).show();
            closeViewer();
        }
    }

    /**
     * Parses the file with PdfBox and no password. Only InvalidPasswordException counts as locked;
     * any other read failure answers false, and the viewer then closes the file as unreadable.
     */
    private boolean isPasswordProtected() {
        try (InputStream inputStream = new FileInputStream(pdfFileModel.getFilepath())) {
            PDDocument.load(inputStream).close();
        } catch (InvalidPasswordException e) {
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void passwordDialog() {
        DialogPassword1Binding dialogBinding = DialogPassword1Binding.inflate(LayoutInflater.from(context));
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        // Cancelling leaves the viewer, since a locked file has nothing to show. Outside taps are
        // ignored, so only the cancel button or back press reaches this.
        dialog.setOnCancelListener(d -> closeViewer());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        dialogBinding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card_logo));
        dialogBinding.logo.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lock));

        dialogBinding.bottom.cardCancel.setOnClickListener(view -> dialog.cancel());
        dialogBinding.bottom.cardSave.setOnClickListener(view -> {
            // A null text is treated like an empty one, so both get the prompt instead of a load
            // attempt.
            String text = dialogBinding.password.getText() == null ? "" : dialogBinding.password.getText().toString();
            if (text.isEmpty()) {
                Toast.makeText(context, "Please Enter Password", Toast.LENGTH_SHORT).show();
            } else {
                // The password is stored before the reload so openPdf passes it. The reload starts
                // at the first page because nothing has been shown yet.
                password = text;
                dialog.dismiss();
                openPdf(0);
            }
        });
    }

    private void saveInRecent() {
        List<PdfFileModel> recentList = AppPref.getRecentFileList(context);
        // remove matches through PdfFileModel equality, so opening A with the list [B, A, C] saves
        // [A, B, C] and no duplicate.
        recentList.remove(pdfFileModel);
        recentList.add(0, pdfFileModel);
        AppPref.saveRecentFileList(recentList, context);
    }

    /**
     * Flips the favourite flag on this model and on the app-wide entry, and saves the favourite
     * and recent lists.
     */
    private void toggleBookmark() {
        pdfFileModel.setFav(!pdfFileModel.isFav());
        // The app-wide list may hold a different instance equal to this one; that entry gets the
        // same flag so the main pages agree. At -1 only this model and the stored lists change.
        int currentPosition = MainActivity.pdfFileModelList.indexOf(pdfFileModel);
        if (currentPosition != -1) {
            MainActivity.pdfFileModelList.get(currentPosition).setFav(pdfFileModel.isFav());
        }
        List<PdfFileModel> favList = AppPref.getFavArrayList(context);
        // Removing first means a favourite is stored once, and an unmarked file simply stays out
        // of the list.
        favList.remove(pdfFileModel);
        if (pdfFileModel.isFav()) {
            favList.add(pdfFileModel);
        }
        AppPref.saveFavArrayList(favList, context);
        // Re-saving the recent list replaces the stored entry with this model, so it carries the
        // new flag as well.
        saveInRecent();
    }

    private void pdfViewDialog() {
        DialogPdfViewBinding dialogBinding = DialogPdfViewBinding.inflate(LayoutInflater.from(context));
        bottomSheetDialog = new BottomSheetDialog(context, R.style.bottomSheetDialogTheme);
        bottomSheetDialog.setContentView(dialogBinding.getRoot());

        dialogBinding.title.setText(pdfFileModel.getFilename());
        dialogBinding.date.setText(Test.getDate(pdfFileModel.getLastmodified()));
        dialogBinding.size.setText(PdfFileUtils.getFileSize(pdfFileModel.getFilesize()) + " ,");
        // Each label names what a tap will do, so it shows the opposite of the current state.
        dialogBinding.bookmark.setText(pdfFileModel.isFav() ? "UnMark" : "BookMark");
        dialogBinding.txtPageview.setText(isPageSnap ? "Continuous scroll" : "Page by page");
        dialogBinding.horizontal.setText(isHorizontal ? "Vertical scroll" : "Horizontal scroll");

        dialogBinding.editmeta.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            startActivity(new Intent(context, EditMetaData.class).putExtra("PdfFileModel", pdfFileModel));
        });
        dialogBinding.cardBookMark.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            toggleBookmark();
        });
        dialogBinding.cardPagebyPage.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            // Page snapping is applied only at load, so the document reloads at the current page.
            isPageSnap = !isPageSnap;
            openPdf(binding.pdfView.getCurrentPage());
        });
        dialogBinding.cardHorizontal.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            isHorizontal = !isHorizontal;
            openPdf(binding.pdfView.getCurrentPage());
        });
        dialogBinding.cardGoto.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            gotoPageDialog();
        });
        dialogBinding.password.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            startActivity(new Intent(context, Lock_UnLockPdf.class)
                    .putExtra("PdfFileModel", pdfFileModel)
                    .putExtra("LockPage", password == null));
        });
        dialogBinding.sharepicture.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            startActivity(new Intent(context, SharePicture.class).putExtra("PdfFileModel", pdfFileModel));
        });
        dialogBinding.cardTextMode.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            startActivity(new Intent(context, TextModeActivity.class)
                    .putExtra("PdfFileModel", pdfFileModel)
                    .putExtra("Password", password)
                    .putExtra("Page", binding.pdfView.getCurrentPage()));
        });
        dialogBinding.cardAutoScroll.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            isAutoScroll = !isAutoScroll;
            // Clearing any pending jump before posting keeps repeated toggles from starting a
            // second chain.
            handler.removeCallbacks(autoScroll);
            if (isAutoScroll) {
                handler.postDelayed(autoScroll, AUTO_SCROLL_DELAY);
            }
            Toast.makeText(context, isAutoScroll ? "Auto scroll on" : "Auto scroll off", Toast.LENGTH_SHORT).show();
        });
        dialogBinding.cardShare.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            shareFile();
        });
        dialogBinding.cardPrint.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            printFile();
        });
        dialogBinding.cardDetail.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            setInfoDialog();
        });

        bottomSheetDialog.show();
    }

    private void gotoPageDialog() {
        // The page count is read once, when the dialog opens, and both the hint and the range
        // check use it.
        int pageCount = binding.pdfView.getPageCount();
        DialogGotoPageBinding dialogBinding = DialogGotoPageBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        dialogBinding.pageRange.setText("1 - " + pageCount);
        dialogBinding.bottom.cardCancel.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.bottom.cardSave.setOnClickListener(view -> {
            int page;
            try {
                // Empty or non-numeric input becomes 0, which the range check rejects. With 12
                // pages, "13" is refused and "5" jumps to index 4.
                page = Integer.parseInt(dialogBinding.pageNumber.getText().toString().trim());
            } catch (NumberFormatException e) {
                page = 0;
            }
            if (page < 1 || page > pageCount) {
                Toast.makeText(context, "Enter a page from 1 to " + pageCount, Toast.LENGTH_SHORT).show();
            } else {
                binding.pdfView.jumpTo(page - 1);
                dialog.dismiss();
            }
        });
    }

    private void shareFile() {
        try {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // The read grant lets the receiving app open the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("*/*");
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                Uri uri = FileProvider.getUriForFile(context,
                        "com.brivodor.pdfviewer.pdfutilities.easyphotopicker.fileprovider", new File(pdfFileModel.getFilepath()));
                share.putExtra(Intent.EXTRA_STREAM, uri);
            } else {
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pdfFileModel.getFilepath())));
            }
            startActivity(Intent.createChooser(share, "Share File...."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints the file as it is; a locked file is printed from an unlocked copy, since the print
     * service can't open it.
     */
    private void printFile() {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        printManager.print(pdfFileModel.getFilename(), new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                                 LayoutResultCallback callback, Bundle extras) {
                // A cancelled layout must be reported through onLayoutCancelled, not finished.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                // The page count is not set, and true marks the content as changed so the
                // framework goes on to call onWrite.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(pdfFileModel.getFilename())
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                                WriteResultCallback callback) {
                try (InputStream inputStream = new FileInputStream(pdfFileModel.getFilepath());
                     OutputStream outputStream = new FileOutputStream(destination.getFileDescriptor())) {
                    // An unlocked file is copied byte for byte.
                    if (password == null) {
                        IOUtils.copy(inputStream, outputStream);
                    } else {
                        // A locked file is loaded with the entered password, stripped of its
                        // security and saved straight into the print destination. A wrong password
                        // throws and is reported as a failed write.
                        PDDocument document = PDDocument.load(inputStream, password);
                        document.setAllSecurityToBeRemoved(true);
                        document.save(outputStream);
                        document.close();
                    }
                    // Reports all pages, because the whole file is written whatever range was
                    // asked for.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                }
            }
        }, null);
    }

    private void setInfoDialog() {
        DialogFileInfoBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_file_info, null, false);
        // The layout binds the other fields from the model; the path is set here directly.
        dialogBinding.setModel(pdfFileModel);
        dialogBinding.path.setText(pdfFileModel.getFilepath());

        bottomSheetDialogInfo = new BottomSheetDialog(context, R.style.bottomSheetDialogTheme);
        bottomSheetDialogInfo.setContentView(dialogBinding.getRoot());
        bottomSheetDialogInfo.show();

        // Only this button closes the sheet from inside it.
        dialogBinding.close.setOnClickListener(view -> bottomSheetDialogInfo.dismiss());
    }
}
