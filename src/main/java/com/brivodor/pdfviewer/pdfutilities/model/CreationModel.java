/*
 * Keeps one output folder's path, its last path segment as a name, and an entry count, and carries
 * them between screens as a Parcelable. Only the path decides equality and hash, so the name and
 * the count can differ between equal models.
 */
package com.brivodor.pdfviewer.pdfutilities.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Objects;

/**
 * One output folder: its path, its name (the last path segment, compared with the
 * FolderCreation.FOLDER_* names) and how many entries it holds. Equal when the paths are equal.
 */
public class CreationModel implements Parcelable {
    private final String path;
    private final String tiltle;
    private int length;

    public CreationModel(String path) {
        this.path = path;
        // File.getName gives the text after the last separator, so "/storage/Download/Plite/Merge"
        // yields "Merge"; a null path throws NullPointerException here.
        this.tiltle = new File(path).getName();
    }

    /**
     * Reads path, name and count in the order writeToParcel writes them; changing one order
     * without the other mixes up the fields.
     */
    protected CreationModel(Parcel in) {
        path = in.readString();
        tiltle = in.readString();
        length = in.readInt();
    }

    public static final Creator<CreationModel> CREATOR = new Creator<CreationModel>() {
        @Override
        public CreationModel createFromParcel(Parcel in) {
            return new CreationModel(in);
        }

        @Override
        public CreationModel[] newArray(int size) {
            return new CreationModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(tiltle);
        dest.writeInt(length);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPath() {
        return path;
    }

    public String getTiltle() {
        return tiltle;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreationModel)) return false;
        return Objects.equals(path, ((CreationModel) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
