/*
 * Represents one image found by the gallery picker, with its pick state, and crosses screens as a
 * Parcelable. Equality and hash use only the content URI, so an entry rebuilt from a fresh query
 * matches a picked one even when their selected flag or pick number differ.
 */
package com.brivodor.pdfviewer.pdfutilities.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * An image found by the gallery picker, with its size in bytes. Two entries are equal when their
 * content URIs are equal.
 */
public class VideoInfo implements Parcelable {
    private final Uri uri;
    private final long size;
    private final long dateModified;
    private boolean selected;
    /**
     * Position of this image in the pick order; it has only a setter here and is carried through
     * the parcel with the selected flag.
     */
    private int selectionNumber;

    public VideoInfo(Uri uri, long sizeBytes, long dateModified) {
        this.uri = uri;
        this.size = sizeBytes;
        this.dateModified = dateModified;
    }

    protected VideoInfo(Parcel in) {
        // Reads URI, size, date, selected byte and pick number in writeToParcel's order; the Uri
        // class loader lets readParcelable rebuild the Uri written by writeParcelable.
        uri = in.readParcelable(Uri.class.getClassLoader());
        size = in.readLong();
        dateModified = in.readLong();
        selected = in.readByte() != 0;
        selectionNumber = in.readInt();
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeLong(size);
        dest.writeLong(dateModified);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(selectionNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Uri getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectionNumber(int selectionNumber) {
        this.selectionNumber = selectionNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoInfo)) return false;
        return Objects.equals(uri, ((VideoInfo) o).uri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri);
    }
}
