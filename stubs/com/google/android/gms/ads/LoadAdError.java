// Stand-in for Google Mobile Ads' LoadAdError: the error every ad load reports here, since no ad server is reachable.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code) {
        super(code);
    }
}
