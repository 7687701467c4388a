/*
 * Describes a PDF or folder row, is passed between screens as a Parcelable and is stored by
 * AppPref. Equality and hash use only the path, so list lookups such as indexOf and remove find an
 * entry whatever its fav or selected flags, which is how FavoriteFragment.removeOnly unmarks
 * entries in other lists. The nested comparators give the six sort orders.
 */
package com.brivodor.pdfviewer.pdfutilities.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivodor.pdfviewer.pdfutilities.utility.PdfFileUtils;

import java.util.Comparator;
import java.util.Objects;

/**
 * A PDF file, or a folder row in the file browser. Two models are equal when their paths are
 * equal, so a model rebuilt from a path finds the stored one in any list.
 */
public class PdfFileModel implements Parcelable {
    /**
     * The identity key: changing it through setFilepath changes equals and hashCode, so a model
     * already held in a hash-based set or as a map key would no longer be found there.
     */
    private String filepath;
    private String filename;
    private long lastmodified;
    private long filesize;
    private boolean fav;
    /**
     * Parcelled but not written by AppPref, which stores only path, name, modified time, size and
     * fav, so it reads back false; newpath reads back null the same way.
     */
    private boolean selected;
    /**
     * Set on a renamed copy that still holds the old path, so receivers can find the old entry
     * and move it to this path.
     */
    private String newpath;

    /**
     * Leaves path and name null; two such models are equal, since Objects.equals treats two nulls
     * as equal.
     */
    public PdfFileModel() {
    }

    public PdfFileModel(String filepath, String filename, long lastmodified, long filesize) {
        this.filepath = filepath;
        this.filename = filename;
        this.lastmodified = lastmodified;
        this.filesize = filesize;
    }

    /**
     * Copies all seven fields, so the copy equals the original, yet setting fav or selected on one
     * leaves the other unchanged.
     */
    public PdfFileModel(PdfFileModel other) {
        this.filepath = other.filepath;
        this.filename = other.filename;
        this.lastmodified = other.lastmodified;
        this.filesize = other.filesize;
        this.fav = other.fav;
        this.selected = other.selected;
        this.newpath = other.newpath;
    }

    /**
     * Reads two strings, two longs, two flag bytes and a string in writeToParcel's order; any byte
     * other than 0 reads as true.
     */
    protected PdfFileModel(Parcel in) {
        filepath = in.readString();
        filename = in.readString();
        lastmodified = in.readLong();
        filesize = in.readLong();
        fav = in.readByte() != 0;
        selected = in.readByte() != 0;
        newpath = in.readString();
    }

    public static final Creator<PdfFileModel> CREATOR = new Creator<PdfFileModel>() {
        @Override
        public PdfFileModel createFromParcel(Parcel in) {
            return new PdfFileModel(in);
        }

        @Override
        public PdfFileModel[] newArray(int size) {
            return new PdfFileModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filepath);
        dest.writeString(filename);
        dest.writeLong(lastmodified);
        dest.writeLong(filesize);
        dest.writeByte((byte) (fav ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(newpath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getLastmodified() {
        return lastmodified;
    }

    public void setLastmodified(long lastmodified) {
        this.lastmodified = lastmodified;
    }

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public String getFileSizeString() {
        return PdfFileUtils.getFileSize(filesize);
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getNewpath() {
        return newpath;
    }

    public void setNewpath(String newpath) {
        this.newpath = newpath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PdfFileModel)) return false;
        return Objects.equals(filepath, ((PdfFileModel) o).filepath);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(filepath);
    }

    /**
     * Sort orders: name ignoring case, last-modified time, and size, each ascending and
     * descending.
     */
    public static class Comparators {
        /**
         * Null names compare as empty and so sort first ascending; ignoring case puts "apple"
         * before "Banana", where plain compareTo would put "Banana" first.
         */
        public static final Comparator<PdfFileModel> NAMEAes = (a, b) -> compareNames(a.filename, b.filename);
        public static final Comparator<PdfFileModel> NAMEDes = (a, b) -> compareNames(b.filename, a.filename);
        /**
         * Long.compare returns only the sign of the comparison, so times or sizes far apart never
         * overflow into a wrong order.
         */
        public static final Comparator<PdfFileModel> DATEAes = (a, b) -> Long.compare(a.lastmodified, b.lastmodified);
        public static final Comparator<PdfFileModel> DATEDes = (a, b) -> Long.compare(b.lastmodified, a.lastmodified);
        public static final Comparator<PdfFileModel> SIZEAes = (a, b) -> Long.compare(a.filesize, b.filesize);
        public static final Comparator<PdfFileModel> SIZEDes = (a, b) -> Long.compare(b.filesize, a.filesize);

        private static int compareNames(String a, String b) {
            return (a == null ? "" : a).compareToIgnoreCase(b == null ? "" : b);
        }
    }
}
