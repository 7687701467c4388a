/*
 * Reads three ad unit ids from a native library into static fields, and shows an adaptive banner
 * ad inside layouts the caller supplies unless the user is ad-free. The static block loads the
 * library before the field initializers below call the native getters. loadBannerAd creates an
 * AdView sized by getAdSize, then hides the shimmer frame when the ad loads or the whole container
 * when loading fails.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdConstants {
    // The native library must be loaded before the ad unit ids are read from it
    static {
        System.loadLibrary("native-lib");
    }

    public static String AD_Full = strADFULL();
    public static String AD_Native = strAdNative() ;
    public static String AD_Banner = strADNATIVEBANNER();

    private static native  String strAdNative( );
    private static native  String strADFULL( );

    private static native  String strADNATIVEBANNER( );

    public static int adCount = 0;
    public static int adLimit = 2;
    public static int adShown = 0;
    public static boolean isAdShown = false;


    public static void loadBannerAd(final Activity activity, final FrameLayout frmContainer, final FrameLayout frmShimmer, final FrameLayout frmBanner) {
        try {
            // For ad-free users no AdView is created; the container and shimmer frames are hidden
            // instead.
            if (AppPref.getIsAdfree(activity)) {
                frmContainer.setVisibility(View.GONE);
                frmShimmer.setVisibility(View.GONE);
            } else {
                final AdView adView = new AdView(activity);
                adView.setAdUnitId(AD_Banner);
                frmBanner.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                AdSize adSize = getAdSize(activity);
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // On success only the shimmer is hidden, so the container stays visible
                        // with the banner in frmBanner.
                        frmShimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("banner", "onAdFailedToLoad - " + loadAdError.getCode());
                        // On failure the container is hidden, and the shimmer's visibility is left
                        // as it was.
                        frmContainer.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Context must be an Activity, or the cast throws ClassCastException.
     */
    public static AdSize getAdSize(Context activity) {
        Display display = ((Activity) activity).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the width from pixels to density-independent units; for example, 1080 px at
        // density 3.0 gives 360, and the cast truncates any fraction.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

}
