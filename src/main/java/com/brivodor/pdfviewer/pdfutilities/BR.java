/*
 * Assigns each named property a distinct integer from 0 to 11, so other code can refer to a
 * property by constant instead of by its name string.
 */
package com.brivodor.pdfviewer.pdfutilities;

public class BR {
  /**
   * The lowest value, 0, goes to _all, and the remaining names follow in alphabetical order.
   */
  public static final int _all = 0;
  public static final int author = 1;
  public static final int created = 2;
  public static final int creator = 3;
  public static final int formateDateCreated = 4;
  public static final int formateDateModified = 5;
  public static final int keyword = 6;
  public static final int model = 7;
  public static final int modifed = 8;
  public static final int producer = 9;
  public static final int subject = 10;
  public static final int title = 11;
}
