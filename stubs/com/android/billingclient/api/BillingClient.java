// Stand-in for Google Play Billing's BillingClient. No Play Store is reachable here: the default
// client (StubBillingClient) always answers unpaid — it owns no purchase, and a purchase flow ends
// cancelled. Only test code may install another client through clientFactory.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.function.Function;

public abstract class BillingClient {
    /** Makes the client that build() returns; test code only may replace it. */
    public static Function<PurchasesUpdatedListener, BillingClient> clientFactory = StubBillingClient::new;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return clientFactory.apply(listener);
        }
    }
}
