package com.brivodor.pdfviewer.pdfutilities.model;

/**
 * An image file of a PDF-to-image output folder, with its pick state in the image grid.
 */
public class AllImage {
    private final String folder_name;
    private final String folder_path;
    private final long lastmodified;
    private final long size;
    private boolean selected;
    private int selectionNumber;

    /**
     * @param folder_name the file name
     * @param folder_path the absolute path or content URI of the image
     * @param size        the size in bytes
     */
    public AllImage(String folder_name, String folder_path, long lastmodified, long size) {
        this.folder_name = folder_name;
        this.folder_path = folder_path;
        this.lastmodified = lastmodified;
        this.size = size;
    }

    public String getFolder_name() {
        return folder_name;
    }

    public String getFolder_path() {
        return folder_path;
    }

    public long getLastmodified() {
        return lastmodified;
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

    public int getSelectionNumber() {
        return selectionNumber;
    }

    public void setSelectionNumber(int selectionNumber) {
        this.selectionNumber = selectionNumber;
    }
}
