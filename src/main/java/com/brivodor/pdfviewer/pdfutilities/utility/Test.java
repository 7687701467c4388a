/*
 * Formats an epoch-millisecond timestamp with the pattern in dateFormat, in the default locale and
 * time zone; main is empty.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Test {
    public static String dateFormat = "d MMM yyyy";

    public static void main(String[] args) {
    }

    public static String getDate(long milliSeconds) {
        // A new formatter per call picks up changes to dateFormat and avoids sharing
        // SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);

        return formatter.format(calendar.getTime());
    }
}
