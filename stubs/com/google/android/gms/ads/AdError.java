// Stand-in for Google Mobile Ads' AdError: the error code a failed ad reports.
package com.google.android.gms.ads;

public class AdError {
    private final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
