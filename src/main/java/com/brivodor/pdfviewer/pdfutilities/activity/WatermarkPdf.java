package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.ProgressDialog;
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
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.DialogUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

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
 * placement, and all or specific pages. It then asks for an output name.
 */
public class WatermarkPdf extends BaseActivityBinding {
    ActivityWatermarkPdfBinding binding;
    PdfFileModel pdfFileModel;
    DialogUtils dialogUtils;
    File f1;
    boolean isCanceled = false;
    int rotation_Value = 0;
    private boolean specificpage = false;
    private boolean watermark_overlay = true;
    CompositeDisposable disposable = new CompositeDisposable();
    OutputStream stream = null;
    Uri uri = null;
    PageNumber Pagenum;
    int numofPage;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_watermark_pdf);
        AdConstants.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        init();
    }

    private void init() {
        // The caller must pass a PdfFileModel under the "PdfFileModel" key. Both paths below
        // dereference it.
        pdfFileModel = getIntent().getParcelableExtra("PdfFileModel");
        binding.setModel(pdfFileModel);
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
                    boolean focusView = false;
                    isCanceled = false;
                    // An empty watermark message stops everything here. Page-number checks apply
                    // only when specific pages were chosen.
                    if (!binding.name.getText().toString().isEmpty()) {

                        if (specificpage) {
                            if (binding.pageNoEdittext.getText().toString().length() == 0) {
                                Toast.makeText(getApplicationContext(), "Please Enter Page Numbers", Toast.LENGTH_SHORT).show();
                                focusView = true;
                            } else if (!binding.pageNoEdittext.getText().toString().matches("^(?:[0-9]+,)*[0-9]+$")) {
                                Toast.makeText(getApplicationContext(), "Enter valid string format", Toast.LENGTH_SHORT).show();
                                focusView = true;
                            } else {
                                isCanceled = false;
                                focusView = false;
                            }
                        }
                        if (!focusView) {
                            isCanceled = false;
                            // Constructing PageNumber starts the page count at once.
                            // CreateDirecory therefore runs on the main thread while the count is
                            // still in progress.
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
                // When rb2 is checked, page numbers become required and their input card is shown.
                // Any other choice hides the card and clears the requirement.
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
                // The clicked view is the button itself, so this lookup just reads its checked
                // state. Each rotation handler unchecks the other three so that only one rotation
                // stays selected.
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
                    // The 270 option is stored as -90, which gives the same final orientation as
                    // turning 270 degrees the other way.
                    rotation_Value = -90;
                    binding.degree90.setChecked(false);
                    binding.degree180.setChecked(false);
                    binding.degree0.setChecked(false);
                }
            }
        });
        binding.contentOverlayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {

                // Defaults to true, so the watermark goes over the content until undercontent is
                // checked.
                if (binding.overcontent.isChecked())
                    watermark_overlay = true;
                if (binding.undercontent.isChecked())
                    watermark_overlay = false;
            }
        });
    }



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


        // Sizes offered in the font size spinner, in this order. A spinner position maps to the
        // value at the same index.
        int[] a = {6, 8, 9, 10, 11, 12, 14, 18, 24, 30, 36, 48, 60, 72};
        List<Integer> ints = new ArrayList<>();
        for (int anA : a) {
            ints.add(anA);
        }
        ArrayAdapter<Integer> arrayAdapter3 = new ArrayAdapter<Integer>(this, R.layout.my_spinner_item, ints);
        arrayAdapter3.setDropDownViewResource(R.layout.my_spinner_item);
        binding.fontsizeSpinner.setAdapter(arrayAdapter3);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Does all its work in the constructor. It shows a progress dialog, counts the pages of
     * mPdfPath on an io thread, and then calls watermarkpdf() on the main thread.
     */
    public class PageNumber {

        String mPdfPath;
        ProgressDialog progressDialog;

        public PageNumber(String mPdfPath) {
            this.mPdfPath = mPdfPath;
            // Cannot be cancelled, by back press or by touching outside, so the screen stays
            // blocked until the count finishes and dismisses it.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.pleasewait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // Counts the pages off the main thread, then opens the save dialog
            disposable.add(Observable.fromCallable(() -> {
                        try {
                            PdfiumCore core = new PdfiumCore(WatermarkPdf.this);
                            // Above Android Q the stored path is treated as a content Uri string
                            // and parsed. On older versions it is a file path wrapped with
                            // Uri.fromFile. init() makes the same split when choosing what to
                            // display.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                PdfDocument pdfDocument = core.newDocument(getContentResolver().openFileDescriptor(Uri.parse(mPdfPath), "r"));
                                numofPage = core.getPageCount(pdfDocument);
                            } else {
                                PdfDocument pdfDocument = core.newDocument(getContentResolver().openFileDescriptor(Uri.fromFile(new File(mPdfPath)), "r"));
                                numofPage = core.getPageCount(pdfDocument);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                        // Both paths return false, and the subscriber ignores the value. The
                        // progress dialog is dismissed and the save dialog opens even when
                        // counting failed, and numofPage then keeps its earlier value.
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
            public void onSaveClickListener(String name, String file_name, boolean cancelable) {

                // Above Android Q a duplicate name is detected through
                // FolderCreation.isFolderExists. Otherwise the check is for an existing file at
                // PATH_ADD_WATERMARK/<name>.pdf.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && FolderCreation.isFolderExists(context, FolderCreation.FOLDER_ADD_WATERMARK, name)) {
                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                } else {
                    if (new File(FolderCreation.PATH_ADD_WATERMARK() + "/" + name + ".pdf").exists() ) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        });
        dialogUtils.onSaveDialog();
    }

    @Override
    protected void onDestroy() {
        // Disposing drops a pending page count, so its callback never touches the dialog or the
        // activity after destruction.
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setOnClicks() {

    }

}
