/*
 * Runs the launch screen. When the app is not ad-free, it first asks the consent SDK for the
 * user's consent status, shows the consent form when required, then loads and shows one
 * interstitial before moving on; ad-free users move on after 3000 ms. The consent steps fornpa,
 * loadForm and afternpa hand off to each other through their callbacks, and afternpa starts the ad
 * load whose callbacks end in openMainActivity. The shared Ad_Show flag decides whether a pending
 * timer may still navigate: it is cleared while the consent form or the ad is on screen and set
 * again when the ad load starts. openMainActivity picks the terms screen or the main screen and
 * finishes the splash, so later callbacks find isFinishing true and do nothing.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class Splash_activity extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    ConsentInformation consentInformation;

    /**
     * Gate read by both delayed runnables and by onAdLoaded; true means nothing on screen blocks
     * navigation.
     */
    boolean Ad_Show = true;
    /**
     * Delay in milliseconds, used for the ad-free wait and the retry wait after a failed ad load;
     * with 9000 added it gives the 12000 ms fallback.
     */
    private static final int TIMEOUT = 3000;
    public static boolean isRated = false;
    private ConsentForm consentForm;
    private Context context;

    /**
     * Resets the app-wide static ad and rating state each time the system creates this activity,
     * so the ad count starts from zero.
     */
    public Splash_activity() {
        AdConstants.isAdShown = false;
        isRated = false;
        AdConstants.adCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_activity);
        context = this;
        // Ad-free users get only the 3000 ms wait; others start the consent flow alongside a 12000
        // ms timer (3000 + 9000).
        if (!AppPref.getIsAdfree(this)) {
            // Fallback timer in case consent or the ad never completes
            new Handler().postDelayed(new OpenMainRunnable(), TIMEOUT + 9000);
            fornpa();
        } else {
            new Handler().postDelayed(new OpenMainRunnable(), TIMEOUT);
        }
    }

    private void openMainActivity() {
        Log.d("SHIVA_TAG", "openMainActivity: ==-=-=-=-=->");
        // The user left the splash (back): a late timer or ad callback opens nothing.
        if (isFinishing()) {
            return;
        }

        try {
            // Clearing the flag makes any runnable that is still queued skip its call.
            Ad_Show = false;
            boolean isTermsAccepted = AppPref.IsTermsAccept(this);

            // Users who have not accepted the terms see the disclosure screen first; either way
            // the splash finishes, so Back does not return to it.
            if (isTermsAccepted) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, PdfDisclosure.class));
            }

            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delayed navigation that acts only when neither the consent form nor the ad has cleared the
     * flag.
     */
    class OpenMainRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                openMainActivity();
            }
        }
    }

    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    this.consentForm = consentForm;
                    // Only a REQUIRED status shows the form; any other status, for example
                    // OBTAINED or NOT_REQUIRED, goes straight to the ad load.
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        // Clearing the flag stops the 12000 ms fallback from leaving the splash
                        // while the user is still answering the form.
                        Ad_Show = false;
                        consentForm.show(
                                this,
                                formError -> {
                                    // A form that failed to show moves on as a failed form load
                                    // does; only a dismissal without consent reloads the form.
                                    if (formError != null || consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                                        afternpa();
                                    } else {
                                        Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                        // Reloads the form and, while the status stays REQUIRED,
                                        // shows it again; the flag stays cleared, so the fallback
                                        // timer cannot end this loop.
                                        loadForm();
                                    }
                                });
                    } else {
                        afternpa();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        afternpa();
                    }

                });
    }

    public void fornpa() {
        // The under-age tag is set to false, so the user is not marked as under the age of
        // consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // With no form to show, or on update failure below, the flow skips straight to
                    // the ad load.
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                        afternpa();
                    }
                },
                formError -> {
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + formError);
                    afternpa();
                });
    }

    public void afternpa() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Setting the flag again re-arms the fallback timer while the ad loads, so a slow load
        // still leads to the next screen at the 12000 ms mark if that timer has not fired yet.
        Ad_Show = true;

        InterstitialAd.load(this, AdConstants.AD_Full, adRequest,
                new AdMobCallClass());

    }

    class AdMobCallClass extends InterstitialAdLoadCallback {

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failed load waits another 3000 ms and then navigates only if nothing has cleared
            // the flag.
            new Handler().postDelayed(new RetryOpenRunnable(), TIMEOUT);
        }

        class RetryOpenRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) {
                    openMainActivity();
                }
            }
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            Splash_activity.this.interstitialAd = interstitialAd;

            // Dismissing the ad and failing to show it both continue to the next screen.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    openMainActivity();
                }

                @Override
                public void onAdDismissedFullScreenContent() {

                    openMainActivity();
                }
            };
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);

            if (Splash_activity.this.interstitialAd != null) {
                // If the fallback timer already opened the next screen, or the user left the
                // splash, the ad is not shown. Clearing the flag before show stops the timer from
                // navigating over the ad.
                if (Ad_Show && !isFinishing()) {
                    Ad_Show = false;

                    try {
                        Splash_activity.this.interstitialAd.show(Splash_activity.this);

                    } catch (Exception e) {
                        // The flag was already cleared above, so no timer will navigate; this call
                        // moves on directly.
                        openMainActivity();
                    }
                }
            }
        }
    }
}
