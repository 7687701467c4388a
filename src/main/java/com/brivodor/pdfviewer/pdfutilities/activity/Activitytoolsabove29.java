/*
 * Shows the available PDF tools in a three-column grid and launches the screen for the one the
 * user taps. The tool list comes from PdfToolData, and a tool's position in that list doubles as
 * its tool code. The code compared with AppConstants.IMAGE_TO_PDF selects ImageTopdf, and every
 * other position opens PdfOperationActivity with the code and title as extras. When either screen
 * returns with GeneratedPdf set to true, the back-press ad flow runs, and its callback opens the
 * generated-files list and closes this screen.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.adapter.PdfToolAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityPdfToolsBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfToolListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.model.PdfToolsModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.PdfToolData;
import com.brivodor.pdfviewer.pdfutilities.utility.adBackScreenListener;

import java.util.ArrayList;
import java.util.List;

public class Activitytoolsabove29 extends BaseActivityBinding implements PdfToolListener {
    ActivityPdfToolsBinding binding;
    List<PdfToolsModel> pdfToolDataList;
    List<PdfFileModel> pdfFileModelList;
    PdfToolAdapter pdfToolAdapter;

    @Override
    protected void setBinding() {
        // The toolbar is configured here, right after binding is created, because setToolbar is
        // left empty in this class.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_tools);
        setSupportActionBar(binding.toolbarSplit.toolBar);
        binding.toolbarSplit.title.setText(getString(R.string.psf_tools));
        binding.toolbarSplit.cardBack.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }


    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initMethods() {
        pdfToolDataList = new ArrayList<>();
        pdfFileModelList = new ArrayList<>();
        pdfToolDataList = PdfToolData.getPdfToolList(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.pdftoolsView.setLayoutManager(gridLayoutManager);
        pdfToolAdapter = new PdfToolAdapter(context, pdfToolDataList, this);
        binding.pdftoolsView.setAdapter(pdfToolAdapter);
    }

    @Override
    public void onItemClick(PdfToolsModel pdfToolsModel) {
        // indexOf returns the first equal entry, or -1 if there is none, so the list order must
        // match the AppConstants tool codes.
        int position = pdfToolDataList.indexOf(pdfToolsModel);
        callToolIntent(pdfToolsModel, position);
    }

    public void callToolIntent(PdfToolsModel pdfToolsModel, int position) {
        if (position == AppConstants.IMAGE_TO_PDF) {
            Intent intent = new Intent(this, ImageTopdf.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing instance of the target in the task has any
            // activities above it cleared instead of a second copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();
                if (data != null) {
                    getGeneratedPdf(data);
                }
            });
        } else {
            Intent intent = new Intent(this, PdfOperationActivity.class);
            intent.putExtra(AppConstants.TOOL_CONSTANS, position);
            intent.putExtra("Title", pdfToolsModel.getTitle());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();
                if (data != null) {
                    getGeneratedPdf(data);
                }
            });
        }
    }


    /**
     * A result without the GeneratedPdf extra counts as false, so nothing happens. Calling finish
     * inside the callback removes this tools screen from the back stack behind the generated list.
     */
    public void getGeneratedPdf(Intent data) {
        boolean isGeneratedPdf = data.getBooleanExtra("GeneratedPdf", false);
        if (isGeneratedPdf) {
            MainActivity.BackPressedAd(Activitytoolsabove29.this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    Intent intent = new Intent(Activitytoolsabove29.this, ActivityGenratedabove29.class);
                    startActivity(intent);
                    finish();
                }
            });
        }

    }


    @Override
    public void onClick(View v) {

    }
}
