package com.brivodor.pdfviewer.pdfutilities.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Objects;

/**
 * An image album (MediaStore bucket). Two albums are equal when their bucket ids are equal. The
 * count starts at 1 because the album is created for its first image.
 */
public class VideoDir {
    private final String dirName;
    private String bucketId;
    private Uri uri;
    private int count = 1;
    private final ArrayList<VideoInfo> arrayList = new ArrayList<>();

    public VideoDir(String dirName, String bucketId) {
        this.dirName = dirName;
        this.bucketId = bucketId;
    }

    public String getDirName() {
        return dirName;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Counts one more image.
     */
    public void setCount() {
        count++;
    }

    public int getCountS() {
        return count;
    }

    public void addInfoVideo(VideoInfo videoInfo) {
        arrayList.add(videoInfo);
    }

    public ArrayList<VideoInfo> getArrayList() {
        return arrayList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoDir)) return false;
        return Objects.equals(bucketId, ((VideoDir) o).bucketId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bucketId);
    }
}
