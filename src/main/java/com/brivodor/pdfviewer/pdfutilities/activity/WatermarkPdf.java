/*
 * Watermarks a PDF with user-chosen text, drawing it at an angle across the centre of all pages or
 * of listed pages. The radio buttons and spinners store their choices in the activity's fields.
 * The next button checks the input, then PageNumber counts pages on a background thread and opens
 * the save dialog. The save dialog checks that the name is free and calls callAsync, which draws
 * on each page with PDFBox, reports progress and returns a status. The count must finish first
 * because numofPage sets the progress maximum. All background work goes into one
 * CompositeDisposable, which is disposed with the activity.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityWatermarkPdfBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.ProgressListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.DialogUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.brivodor.pdfviewer.pdfutilities.utility.Utils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.util.Matrix;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for collecting watermark options: text, font, colour, size, rotation, over or under
 * placement, and all or specific pages. It then asks for an output name and writes the
 * watermarked copy into the watermark folder.
 */
public class WatermarkPdf extends BaseActivityBinding {
    ActivityWatermarkPdfBinding binding;
    PdfFileModel pdfFileModel;
    DialogUtils dialogUtils;
    File outputFile;
    /**
     * Reset on each next tap, set by the progress dialog's listeners on the main thread, and read
     * by the io thread before each page is drawn.
     */
    boolean isCanceled = false;
    /**
     * Rotation in degrees from the four angle buttons: 0, 90, 180, or -90 for 270, which gives the
     * same cosine and sine and so the same direction.
     */
    int rotation_Value = 0;
    /**
     * Mirrors whether rb2 is checked; it decides both the page-field check and which pages are
     * drawn on.
     */
    private boolean specificpage = false;
    /**
     * True draws the text after the page content so it sits on top; false draws it first so the
     * page content covers it.
     */
    private boolean watermark_overlay = true;
    CompositeDisposable disposable = new CompositeDisposable();
    OutputStream stream = null;
    Uri uri = null;
    /**
     * Constructing a PageNumber starts the page count, so assigning this field is what moves the
     * flow on.
     */
    PageNumber Pagenum;
    /**
     * Written by the page count; it is the progress maximum when all pages are chosen, and it
     * keeps its old value (initially 0) if counting fails.
     */
    int numofPage;
    /**
     * Holds the first out-of-range page number for the toast shown on the main thread.
     */
    int invalidpage;

    @Override
    protected void setBinding() {
        // The binding must exist before the ad call and init, since both read views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_watermark_pdf);
        AdConstants.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        init();
    }

    private void init() {
        pdfFileModel = getIntent().getParcelableExtra("PdfFileModel");
        binding.setModel(pdfFileModel);
        // Above Android 10 only the file name is shown; older versions show the full path.
        // getFilepath is still what later code reads from.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            binding.txtPath.setText(pdfFileModel.getFilename());
        } else {
            binding.txtPath.setText(pdfFileModel.getFilepath());
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbarSplit.toolBar);
        binding.toolbarSplit.imgNext.setVisibility(View.VISIBLE);
        binding.toolbarSplit.cardBack.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        binding.toolbarSplit.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    boolean hasError = false;
                    isCanceled = false;
                    // An empty watermark text stops here with a toast, and no page check or count
                    // runs.
                    if (!binding.name.getText().toString().isEmpty()) {

                        // The page field is only checked when specific pages are chosen; otherwise
                        // its content is ignored.
                        if (specificpage) {
                            if (binding.pageNoEdittext.getText().toString().length() == 0) {
                                Toast.makeText(getApplicationContext(), "Please Enter Page Numbers", Toast.LENGTH_SHORT).show();
                                hasError = true;
                            } else if (!binding.pageNoEdittext.getText().toString().matches("^(?:[0-9]+,)*[0-9]+$")) {
                                Toast.makeText(getApplicationContext(), "Enter valid string format", Toast.LENGTH_SHORT).show();
                                hasError = true;
                            } else {
                                isCanceled = false;
                                hasError = false;
                            }
                        }
                        if (!hasError) {
                            isCanceled = false;
                            // The constructor returns at once, so CreateDirecory is called before
                            // the count's result, which is observed on the main thread, can open
                            // the save dialog.
                            Pagenum = new PageNumber(pdfFileModel.getFilepath());
                            FolderCreation.CreateDirecory();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Enter watermark message", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initMethods() {
        setSpinner();
        setupRadiogroup();

    }

    private void setupRadiogroup() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb2 is the specific-pages choice, and the card holding the page field is shown
                // only for it.
                if (binding.rb2.isChecked()) {
                    specificpage = true;
                    binding.card.setVisibility(View.VISIBLE);
                } else {
                    binding.card.setVisibility(View.GONE);
                    specificpage = false;
                }
            }
        });
        binding.degree0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // findViewById on a view checks the view itself first, so this reads the clicked
                // button's own state. The other three buttons are unchecked by hand so that only
                // one angle stays selected.
                boolean checked = ((RadioButton) v.findViewById(R.id.degree0)).isChecked();
                if (checked) {
                    rotation_Value = 0;
                    binding.degree90.setChecked(false);
                    binding.degree180.setChecked(false);
                    binding.degree270.setChecked(false);
                }
            }
        });
        binding.degree90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((RadioButton) v.findViewById(R.id.degree90)).isChecked();
                if (checked) {
                    rotation_Value = 90;
                    binding.degree0.setChecked(false);
                    binding.degree180.setChecked(false);
                    binding.degree270.setChecked(false);
                }
            }
        });
        binding.degree180.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((RadioButton) v.findViewById(R.id.degree180)).isChecked();
                if (checked) {
                    rotation_Value = 180;
                    binding.degree90.setChecked(false);
                    binding.degree0.setChecked(false);
                    binding.degree270.setChecked(false);
                }
            }
        });

        binding.degree270.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((RadioButton) v.findViewById(R.id.degree270)).isChecked();
                if (checked) {
                    rotation_Value = -90;
                    binding.degree90.setChecked(false);
                    binding.degree180.setChecked(false);
                    binding.degree0.setChecked(false);
                }
            }
        });
        binding.contentOverlayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // If neither button is checked, the previous value is kept.
                if (binding.overcontent.isChecked())
                    watermark_overlay = true;
                if (binding.undercontent.isChecked())
                    watermark_overlay = false;
            }
        });
    }



    /**
     * Colour entries must be strings that Color.parseColor accepts, such as "#FF0000" or "red".
     * Font family and style positions index the 3 by 4 font table in callAsync, so these arrays
     * must keep that order and length.
     */
    private void setSpinner() {
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(
                this, R.array.color_array, R.layout.my_spinner_item);
        arrayAdapter.setDropDownViewResource(R.layout.my_spinner_item);
        binding.fontcolorSpinner.setAdapter(arrayAdapter);

        ArrayAdapter<CharSequence> arrayAdapter1 = ArrayAdapter.createFromResource(
                this, R.array.fontfamily_array, R.layout.my_spinner_item);
        binding.fontfamilySpinner.setAdapter(arrayAdapter1);

        ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(
                this, R.array.fontstyle_array, R.layout.my_spinner_item);
        binding.fontstyleSpinner.setAdapter(arrayAdapter2);


        // Sizes are boxed into a list because ArrayAdapter holds objects; callAsync casts the
        // selected item back to Integer.
        int[] sizes = {6, 8, 9, 10, 11, 12, 14, 18, 24, 30, 36, 48, 60, 72};
        List<Integer> fontSizes = new ArrayList<>();
        for (int size : sizes) {
            fontSizes.add(size);
        }
        ArrayAdapter<Integer> arrayAdapter3 = new ArrayAdapter<Integer>(this, R.layout.my_spinner_item, fontSizes);
        arrayAdapter3.setDropDownViewResource(R.layout.my_spinner_item);
        binding.fontsizeSpinner.setAdapter(arrayAdapter3);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Counts pages with Pdfium while a progress dialog blocks the screen, then opens the save
     * dialog.
     */
    public class PageNumber {

        String mPdfPath;
        ProgressDialog progressDialog;

        public PageNumber(String mPdfPath) {
            this.mPdfPath = mPdfPath;
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.pleasewait));
            // Not cancelable, so the user cannot act before the count ends and the save dialog
            // appears.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // Counts the pages off the main thread, then opens the save dialog
            disposable.add(Observable.fromCallable(() -> {
                        try {
                            PdfiumCore core = new PdfiumCore(WatermarkPdf.this);
                            // Opens the file read-only through a file Uri built from the stored
                            // path.
                            PdfDocument pdfDocument = core.newDocument(getContentResolver().openFileDescriptor(Uri.fromFile(new File(mPdfPath)), "r"));
                            numofPage = core.getPageCount(pdfDocument);
                            core.closeDocument(pdfDocument);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The returned value is not read by the subscriber, so the save dialog
                            // opens whether or not counting worked.
                            return false;
                        }
                        return false;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        progressDialog.dismiss();
                        watermarkpdf();
                    })
            );

        }
    }

    private void watermarkpdf() {

        dialogUtils = new DialogUtils(this, true, new DialogUtils.SaveListenere() {
            @Override
            public void onSaveClickListener(String name, String password, boolean isPasswordEnable) {

                // On Android 11 and up a name is first checked through FolderCreation; the direct
                // file check below then runs on every version.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && FolderCreation.isFolderExists(context, FolderCreation.FOLDER_ADD_WATERMARK, name)) {
                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                } else {
                    if (new File(FolderCreation.PATH_ADD_WATERMARK() + "/" + name + ".pdf").exists() ) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached only when neither check finds an existing file with this name.
                    callAsync(name, password, isPasswordEnable);
                }
            }
        });
        dialogUtils.onSaveDialog();
    }

    /**
     * Reads the options on the main thread, swaps the save dialog for a progress dialog and writes
     * the watermark on an io thread. Spinner positions index the arrays: font family (Helvetica,
     * Times Roman, Courier) by style (Normal, Bold, Italic, Bold Italic). A cancel stops before the
     * next page and no file is kept.
     */
    private void callAsync(String name, String password, boolean isPasswordEnable) {
        dialogUtils.dismissProgressDialog();
        outputFile = new File(FolderCreation.PATH_ADD_WATERMARK() + "/" + name + ".pdf");
        String text = binding.name.getText().toString();
        int family = binding.fontfamilySpinner.getSelectedItemPosition();
        int style = binding.fontstyleSpinner.getSelectedItemPosition();
        // The adapter holds Integer values, so the cast works and the value widens to float.
        float fontSize = (Integer) binding.fontsizeSpinner.getSelectedItem();
        int color = Color.parseColor(binding.fontcolorSpinner.getSelectedItem().toString());
        // Splitting always yields at least one entry. The progress maximum below counts entries as
        // typed, duplicates included.
        String[] pageNoList = binding.pageNoEdittext.getText().toString().split(",");

        // Both callbacks only raise the flag; the loop sees it before the next page, and the
        // subscriber removes any output.
        dialogUtils = new DialogUtils(this, new ProgressListener() {
            @Override
            public void onProgrssListener() {
                isCanceled = true;
            }

            @Override
            public void onProgressCancled() {
                isCanceled = true;
            }
        }, specificpage ? pageNoList.length : numofPage);
        dialogUtils.onProgressDialog(false);

        disposable.add(Observable.fromCallable(() -> {
                    // PDFBox on Android needs this call before it loads documents or standard
                    // fonts.
                    PDFBoxResourceLoader.init(getApplicationContext());
                    PDType1Font[][] fonts = {
                            {PDType1Font.HELVETICA, PDType1Font.HELVETICA_BOLD, PDType1Font.HELVETICA_OBLIQUE, PDType1Font.HELVETICA_BOLD_OBLIQUE},
                            {PDType1Font.TIMES_ROMAN, PDType1Font.TIMES_BOLD, PDType1Font.TIMES_ITALIC, PDType1Font.TIMES_BOLD_ITALIC},
                            {PDType1Font.COURIER, PDType1Font.COURIER_BOLD, PDType1Font.COURIER_OBLIQUE, PDType1Font.COURIER_BOLD_OBLIQUE}};
                    // Row is the family and column is the style: family 1 with style 2 gives
                    // TIMES_ITALIC.
                    PDType1Font font = fonts[family][style];
                    PDDocument document = PDDocument.load(new File(pdfFileModel.getFilepath()));
                    int pageCount = document.getNumberOfPages();
                    List<Integer> pages = new ArrayList<>();
                    if (specificpage) {
                        for (String pg : pageNoList) {
                            // Input is digits only, but a very long digit string overflows int and
                            // throws NumberFormatException, which goes to the error handler.
                            int page = Integer.parseInt(pg);
                            // Numbers are 1-based. With five pages, "2,7" stores 7 and stops the
                            // job before anything is drawn.
                            if (page == 0 || page > pageCount) {
                                invalidpage = page;
                                document.close();
                                return "notfound";
                            }
                            // Pages are stored zero-based in input order, and repeats are skipped
                            // so no page is stamped twice.
                            if (!pages.contains(page - 1))
                                pages.add(page - 1);
                        }
                    } else {
                        for (int i = 0; i < pageCount; i++)
                            pages.add(i);
                    }
                    double radians = Math.toRadians(rotation_Value);
                    // getStringWidth gives the width in thousandths of the font size. A width of
                    // 5000 at size 12 gives 60 points, so halfWidth is 30.
                    float halfWidth = font.getStringWidth(text) / 1000 * fontSize / 2;
                    for (int i = 0; i < pages.size(); i++) {
                        if (isCanceled) {
                            document.close();
                            return "canceled";
                        }
                        PDPage page = document.getPage(pages.get(i));
                        PDRectangle box = page.getCropBox();
                        // The text runs along the angle with its middle on the page centre.
                        float x = box.getLowerLeftX() + box.getWidth() / 2 - (float) Math.cos(radians) * halfWidth;
                        float y = box.getLowerLeftY() + box.getHeight() / 2 - (float) Math.sin(radians) * halfWidth;
                        // The two trues ask PDFBox to compress the new stream and to reset the
                        // graphics state before appending.
                        PDPageContentStream contentStream = new PDPageContentStream(document, page,
                                watermark_overlay ? PDPageContentStream.AppendMode.APPEND : PDPageContentStream.AppendMode.PREPEND, true, true);
                        // Saved and restored so that under the content the colour does not leak
                        // into the page's own drawing.
                        contentStream.saveGraphicsState();
                        // Components are scaled from 0–255 to 0–1, and the alpha of the parsed
                        // colour is not used.
                        contentStream.setNonStrokingColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
                        contentStream.beginText();
                        contentStream.setFont(font, fontSize);
                        // The matrix puts the text origin at x, y and turns the baseline by the
                        // angle, so the string's middle lands on the box centre.
                        contentStream.setTextMatrix(Matrix.getRotateInstance(radians, x, y));
                        contentStream.showText(text);
                        contentStream.endText();
                        contentStream.restoreGraphicsState();
                        // Each page's stream must be closed before the next page is drawn and
                        // before the document is saved.
                        contentStream.close();
                        int done = i + 1;
                        // done is copied so the lambda captures a fixed value; the progress update
                        // is posted to the main thread.
                        runOnUiThread(() -> dialogUtils.setProgressBar(done));
                    }
                    // Saving happens only after every chosen page is drawn; an earlier cancel
                    // returns before any file is written.
                    document.save(outputFile);
                    document.close();
                    // Protection is applied to the file already saved on disk.
                    if (isPasswordEnable)
                        Utils.protect(outputFile, password);
                    // A cancel that arrives after the last page check still reports canceled, and
                    // the subscriber then deletes the saved file.
                    return isCanceled ? "canceled" : "Successful";
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    dialogUtils.dismissProgressDialog();
                    if (status.equals("notfound")) {
                        Toast.makeText(getApplicationContext(), "PDF does not contain Page No. " + invalidpage, Toast.LENGTH_SHORT).show();
                    } else if (status.equals("canceled")) {
                        // Removes the output if one was written before the cancel was noticed.
                        if (outputFile.exists())
                            outputFile.delete();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("GeneratedPdf", true);
                        intent.putExtra("FilePath", outputFile.getPath());
                        intent.putExtra(AppConstants.TOOL_CONSTANS, AppConstants.ADD_WATERMARK);
                        // The caller receives result code 2001 with the new file's path and the
                        // tool constant. refreshFiles is then given the saved file.
                        setResult(2001, intent);
                        finish();
                        AppConstants.refreshFiles(this, outputFile);
                    }
                }, throwable -> {
                    // Unreadable or locked files and characters the standard fonts lack end here.
                    throwable.printStackTrace();
                    // Any partly written output is removed so that a failed run leaves no file
                    // behind.
                    dialogUtils.dismissProgressDialog();
                    if (outputFile.exists())
                        outputFile.delete();
                    Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the pending subscribers, so their results are not delivered to a
        // destroyed activity.
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }

    /**
     * Clicks are wired in setToolbar and setupRadiogroup instead, so nothing is handled here.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setOnClicks() {

    }

}
