/*
 * Holds one tools-grid cell as an immutable value: label, icon drawable and an int colour, all set
 * once in the constructor and only read afterwards.
 */
package com.brivodor.pdfviewer.pdfutilities.model;

import android.graphics.drawable.Drawable;

/**
 * One entry of the tools grid: label, icon and background tint.
 */
public class PdfToolsModel {
    private final String title;
    private final Drawable imagename;
    private final int color;

    public PdfToolsModel(String title, Drawable imagename, int color) {
        this.title = title;
        this.imagename = imagename;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getImagename() {
        return imagename;
    }

    public int getColor() {
        return color;
    }
}
