package com.brivodor.pdfviewer.pdfutilities.model;

import java.util.Comparator;
import java.util.Objects;

/**
 * A folder of the PDF-to-image output. Two entries are equal when their folder paths are equal,
 * so an entry built from a path alone finds the listed one.
 */
public class AllDirc {
    private String folder_name;
    private String folder_item;
    private String folder_date;
    private long lastModified;
    private String folder_size;
    private final String folder_path;
    private String absolutePath;
    private long sizeBytes;

    /**
     * @param folder_item  the number of entries, as text
     * @param folder_date  the formatted last-modified date
     * @param folder_size  the formatted size, e.g. "1.50 MB"
     * @param absolutePath the first image inside, used as the thumbnail
     */
    public AllDirc(String folder_name, String folder_item, String folder_date, long lastModified, String folder_size, String folder_path, String absolutePath, long sizeBytes) {
        this.folder_name = folder_name;
        this.folder_item = folder_item;
        this.folder_date = folder_date;
        this.lastModified = lastModified;
        this.folder_size = folder_size;
        this.folder_path = folder_path;
        this.absolutePath = absolutePath;
        this.sizeBytes = sizeBytes;
    }

    public AllDirc(String folder_path) {
        this.folder_path = folder_path;
    }

    public String getFolder_name() {
        return folder_name;
    }

    public String getFolder_item() {
        return folder_item;
    }

    public void setFolder_item(String folder_item) {
        this.folder_item = folder_item;
    }

    public String getFolder_date() {
        return folder_date;
    }

    public String getFolder_size() {
        return folder_size;
    }

    public String getFolder_path() {
        return folder_path;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AllDirc)) return false;
        return Objects.equals(folder_path, ((AllDirc) o).folder_path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(folder_path);
    }

    /**
     * Sort orders: last-modified time, name ignoring case, and size in bytes, each ascending and
     * descending.
     */
    public static class Comparators {
        public static final Comparator<AllDirc> DATEAes = (a, b) -> Long.compare(a.lastModified, b.lastModified);
        public static final Comparator<AllDirc> DATEDes = (a, b) -> Long.compare(b.lastModified, a.lastModified);
        public static final Comparator<AllDirc> NAMEAes = (a, b) -> compareNames(a.folder_name, b.folder_name);
        public static final Comparator<AllDirc> NAMEDes = (a, b) -> compareNames(b.folder_name, a.folder_name);
        public static final Comparator<AllDirc> SIZEAes = (a, b) -> Long.compare(a.sizeBytes, b.sizeBytes);
        public static final Comparator<AllDirc> SIZEDes = (a, b) -> Long.compare(b.sizeBytes, a.sizeBytes);

        private static int compareNames(String a, String b) {
            return (a == null ? "" : a).compareToIgnoreCase(b == null ? "" : b);
        }
    }
}
