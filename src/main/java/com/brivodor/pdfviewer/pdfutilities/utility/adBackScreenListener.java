/*
 * Single-method callback interface; implementers supply BackScreen, which takes no arguments and
 * returns nothing.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

public interface adBackScreenListener
{
    public void BackScreen();
}
