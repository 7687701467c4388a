/*
 * Holds two shared integer codes used as identifiers elsewhere.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

public class Constants {
    public static final int GET_IMAGES = 2001;
    public static final int CLICK_TYPE_ROW = 1;
}
