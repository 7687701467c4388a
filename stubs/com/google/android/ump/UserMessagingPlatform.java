// Stand-in for Google UMP (consent): no consent server is reachable. The consent info update
// succeeds with status NOT_REQUIRED and no form available; a form load fails. Every answer is
// posted on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final int FORM_UNAVAILABLE = 3;
    private static final StubConsentInformation consentInformation = new StubConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() ->
                failureListener.onConsentFormLoadFailure(new FormError(FORM_UNAVAILABLE, "No available form can be built.")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static class StubConsentInformation implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                             OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            // The activity and parameters are ignored; Google UMP sends them to its server and may
            // call the failure listener, which this never does.
            new Handler(Looper.getMainLooper()).post(onConsentInfoUpdateSuccessListener::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public int getConsentStatus() {
            // Fixed even before any update request, whereas Google UMP reports UNKNOWN until an
            // update completes.
            return ConsentStatus.NOT_REQUIRED;
        }
    }
}
