/*
 * Carries one PDF-to-image request between components as an immutable Parcelable: every field is
 * final and set either by the public constructor or from a parcel.
 */
package com.brivodor.pdfviewer.pdfutilities.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A PDF-to-image job: the source PDF, the folder the pages go to, JPG or PNG, and the base name
 * of the page files.
 */
public class PdftoImageModel implements Parcelable {
    /**
     * Source PDF path; outputPath is the folder the page images go to, not a single file.
     */
    private final String inputPath;
    private final String outputPath;
    /**
     * True selects JPG output and false PNG; in the parcel it is one byte, 1 or 0.
     */
    private final boolean isjpg;
    private final String filename;

    public PdftoImageModel(String inputPath, String outputPath, boolean isjpg, String filename) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.isjpg = isjpg;
        this.filename = filename;
    }

    /**
     * Reads input path, output path, format byte and base name in the order writeToParcel writes
     * them; the two must change together.
     */
    protected PdftoImageModel(Parcel in) {
        inputPath = in.readString();
        outputPath = in.readString();
        isjpg = in.readByte() != 0;
        filename = in.readString();
    }

    public static final Creator<PdftoImageModel> CREATOR = new Creator<PdftoImageModel>() {
        @Override
        public PdftoImageModel createFromParcel(Parcel in) {
            return new PdftoImageModel(in);
        }

        @Override
        public PdftoImageModel[] newArray(int size) {
            return new PdftoImageModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inputPath);
        dest.writeString(outputPath);
        dest.writeByte((byte) (isjpg ? 1 : 0));
        dest.writeString(filename);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInputPath() {
        return inputPath;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public boolean isIsjpg() {
        return isjpg;
    }

    public String getFilename() {
        return filename;
    }
}
