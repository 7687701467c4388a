/*
 * Declares an empty class with no fields or methods, so it adds no behaviour.
 */
package com.brivodor.pdfviewer.pdfutilities;

public class DataBindingTriggerClass {
}
