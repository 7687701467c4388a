/*
 * Builds the ordered list of PDF tool entries, each pairing a localized title string, a drawable
 * icon and a background color parsed from a hex constant. getPdfToolList resolves every resource
 * through the Context it is given, so each call returns a new list of new model objects. Colors
 * are kept as strings and converted with Color.parseColor, which throws IllegalArgumentException
 * if a constant is reassigned to text it cannot parse.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

import android.content.Context;
import android.graphics.Color;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.model.PdfToolsModel;

import java.util.ArrayList;
import java.util.List;

public class PdfToolData {

    /**
     * Hex RGB strings, one per tool, read only when getPdfToolList runs; they are public and
     * non-final, so changing one before a call changes that entry's color.
     */
    public static String COLOR_IMAGETOPDF       = "#F3E5FF";
    public static String COLOR_PDFTOIMAGE       = "#E5EDFF";
    public static String COLOR_MERGE            = "#FFE3F9";
    public static String COLOR_SPLIT            = "#FFE6E4";
    public static String COLOR_DELETEPAGE       = "#E3FFF0";
    public static String COLOR_EXTRACTPAGE      = "#E7E4FF";
    public static String COLOR_LOCKPDF          = "#E3F8FF";
    public static String COLOR_UNLOCKPDF        = "#FFE4EF";
    public static String COLOR_ROTATEPAGE       = "#E6E4FF";
    public static String COLOR_WATERMARK        = "#FFF6E0";

    /**
     * Overwritten on each entry built, so after any call it holds the last one, the watermark
     * entry.
     */
    public static PdfToolsModel pdfTools;

    /**
     * The order of the add calls below fixes the list order, image-to-PDF first and watermark
     * last, ten entries in all.
     */
    public static List<PdfToolsModel> getPdfToolList(Context context)
    {
        // This local list shadows the static field of the same name, so the explicit
        // PdfToolData.pdfTools qualifier below is what reaches the static field.
        List<PdfToolsModel> pdfTools =new ArrayList<>();

        // Each line assigns the new model to the static field and adds that same object to the
        // list in one expression.
        pdfTools.add(PdfToolData.pdfTools = new PdfToolsModel(context.getResources().getString(R.string.ptools_imgtopdf), context.getResources().getDrawable(R.drawable.imagetopdf), Color.parseColor(PdfToolData.COLOR_IMAGETOPDF)));
        pdfTools.add(PdfToolData.pdfTools = new PdfToolsModel(context.getResources().getString(R.string.ptools_pdftoimg), context.getResources().getDrawable(R.drawable.pdf_to_image), Color.parseColor(PdfToolData.COLOR_PDFTOIMAGE)));
        pdfTools.add(PdfToolData.pdfTools = new PdfToolsModel(context.getResources().getString(R.string.ptools_merger), context.getResources().getDrawable(R.drawable.merge), Color.parseColor(PdfToolData.COLOR_MERGE)));
        pdfTools.add(PdfToolData.pdfTools = new PdfToolsModel(context.getResources().getString(R.string.ptools_split), context.getResources().getDrawable(R.drawable.split), Color.parseColor(PdfToolData.COLOR_SPLIT)));
        pdfTools.add(PdfToolData.pdfTools = new PdfToolsModel(context.getResources().getString(R.string.ptools_deletePage), context.getResources().getDrawable(R.drawable.delete_page), Color.parseColor(PdfToolData.COLOR_DELETEPAGE)));
        pdfTools.add(PdfToolData.pdfTools = new PdfToolsModel(context.getResources().getString(R.string.ptools_extractPage), context.getResources().getDrawable(R.drawable.extract_page), Color.parseColor(PdfToolData.COLOR_EXTRACTPAGE)));
        pdfTools.add(PdfToolData.pdfTools = new PdfToolsModel(context.getResources().getString(R.string.ptools_lockpdf), context.getResources().getDrawable(R.drawable.lock), Color.parseColor(PdfToolData.COLOR_LOCKPDF)));
        pdfTools.add(PdfToolData.pdfTools = new PdfToolsModel(context.getResources().getString(R.string.ptools_unlockpdf), context.getResources().getDrawable(R.drawable.unlock), Color.parseColor(PdfToolData.COLOR_UNLOCKPDF)));
        pdfTools.add(PdfToolData.pdfTools = new PdfToolsModel(context.getResources().getString(R.string.ptools_rotatepage), context.getResources().getDrawable(R.drawable.rotate_page), Color.parseColor(PdfToolData.COLOR_ROTATEPAGE)));
        pdfTools.add(PdfToolData.pdfTools = new PdfToolsModel(context.getResources().getString(R.string.ptools_watermark), context.getResources().getDrawable(R.drawable.watermark), Color.parseColor(PdfToolData.COLOR_WATERMARK)));

        // A fresh ArrayList per call, so a caller can change it without affecting lists returned
        // to other callers.
        return pdfTools;
    }


}
