/*
 * Sells and restores one one-time in-app product through Google Play Billing, and records
 * ownership in the app's ad-free preference. onCreate builds the billing client and connects. Once
 * connected, owned purchases are queried: the screen either switches to the owned state or loads
 * the product's price and keeps its details for the buy button. Tapping the buy card launches the
 * billing flow, and its result comes back through onPurchasesUpdated. A successful purchase is
 * acknowledged, the preference is set, and the user is asked to restart the app. View changes made
 * from billing callbacks are posted with runOnUiThread.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityProVersionPurchaseBinding;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;

import java.util.List;

public class ProVersionPurchaseActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {

    ActivityProVersionPurchaseBinding binding;
    Context context;
    Activity mactivity;
    /**
     * Set true only when setup returns OK and false when the service disconnects; buyPlan checks
     * it before launching a purchase.
     */
    boolean isServiceConnected;
    final static String TAG = "INAPP";
    private BillingClient mBillingClient;
    /**
     * Filled by OkBillingProcess when the details query returns the product matching skuID; while
     * it is null, buyPlan reconnects instead of buying.
     */
    ProductDetails skuDetail;
    /**
     * Mirrors the value last written to AppPref's ad-free flag.
     */
    boolean mIsPremium = false;
    /**
     * Product id used for the details query, for matching restored purchases, and for buying.
     */
    String skuID = "plite_adsfree";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setViews, because billing callbacks started there write to
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version_purchase);
        context = this;
        setViews();
        setOnClicks();
    }

    protected void setViews() {
        mactivity = this;
        try {
            // The activity registers itself as the purchases listener, so results of
            // launchBillingFlow arrive in onPurchasesUpdated. Exceptions from building or
            // connecting are only printed.
            mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
            setUpBilling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setOnClicks() {
        binding.cardBuyPlan.setOnClickListener(this);
        binding.ImgClose.setOnClickListener(this);
    }

    /**
     * Runs from onCreate and again from buyPlan whenever buying is not ready. Each successful
     * connection repeats the restore check, and through it the price query.
     */
    public void setUpBilling() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // A non-OK setup leaves isServiceConnected as it was and starts nothing further.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;
                    restorePurchase(new restoreListener() {
                        @Override
                        public void onResult(boolean status) {
                            if (status) {
                                // An owned product whose flag is not yet stored, such as after a
                                // reinstall, gets stored and triggers the restart prompt. If the
                                // flag is already stored, only the screen changes.
                                if (!AppPref.getIsAdfree(context)) {
                                    mIsPremium = true;
                                    AppPref.setIsAdfree(context, mIsPremium);
                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                } else {
                                    changeAlreadyOwnItem();
                                }

                            } else {
                                // restorePurchase also reports false when its query fails, so a
                                // stored ad-free flag is cleared in that case too, before the
                                // price is loaded.
                                mIsPremium = false;
                                AppPref.setIsAdfree(context, mIsPremium);
                                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                                OkBillingProcess();
                            }
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Logs the previous connection state before clearing it.
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                isServiceConnected = false;
            }
        });
    }

    /**
     * Queries Play for the skuID in-app product. On a match it keeps the details for buyPlan and
     * shows the localized price. A non-OK result or a null list leaves skuDetail null, so the buy
     * button keeps reconnecting.
     */
    public void OkBillingProcess() {

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(skuID).setProductType(BillingClient.ProductType.INAPP).build())).build();

        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (list != null) {
                        for (ProductDetails ProductDetails : list) {
                            String ProductId = ProductDetails.getProductId();
                            // The one-time offer details are read for every returned product, but
                            // they are used only for the one matching skuID.
                            final ProductDetails.OneTimePurchaseOfferDetails price = ProductDetails.getOneTimePurchaseOfferDetails();

                            if (skuID.equals(ProductId)) {
                                if (binding.txtPrice != null) {
                                    try {
                                        skuDetail = ProductDetails;
                                        // The price is captured as a final local so the UI-thread
                                        // runnable can read it.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.txtPrice.setText(price.getFormattedPrice());
                                            }
                                        });

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Switches the screen to the owned state. GONE collapses the price card's space, while
     * INVISIBLE keeps the buy card's space and stops it from being seen or tapped.
     */
    public void changeAlreadyOwnItem() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.txtProDesc.setText("You are enjoying Premium features.");
                    binding.cardPrice.setVisibility(View.GONE);
                    binding.cardBuyPlan.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The dialog cannot be cancelled, so it only closes through OK. The message is the given text
     * followed by the fixed restart request.
     */
    public void restartapp(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder dialog_builder = new AlertDialog.Builder(context);
                    dialog_builder.setMessage(message + " Restart Application For Premium Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Relaunch the app in a fresh task so the premium state is picked up
                                    Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    // NEW_TASK together with CLEAR_TASK starts the launch activity
                                    // in a task emptied of its existing activities.
                                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mStartActivity);
                                    finish();
                                    // Ends the process, so the relaunched app starts fresh and
                                    // reads the stored ad-free flag from scratch.
                                    System.exit(0);
                                }
                            });
                    AlertDialog dialog = dialog_builder.create();
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks Play for owned in-app purchases and reports true if any purchase lists skuID in the
     * PURCHASED state. Pending purchases do not count. Matching purchases that are not yet
     * acknowledged are acknowledged here, but the callback does not wait for that, and its result
     * is ignored.
     */
    private void restorePurchase(restoreListener restoreListener) {
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, @NonNull List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    boolean isRemoveAds = false;
                    for (Purchase purchase : purchases) {
                        if (purchase.getProducts().contains(skuID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            isRemoveAds = true;
                            if (!purchase.isAcknowledged()) {
                                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                                mBillingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                                    @Override
                                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult acknowledgePurchaseResponseListener) {
                                    }
                                });
                            }
                        }
                    }
                    // Reported once per query, after every purchase has been checked.
                    restoreListener.onResult(isRemoveAds);
                } else {
                    restoreListener.onResult(false);
                }
            }
        });
    }

    /**
     * Callback through which restorePurchase hands its owned or not-owned answer to setUpBilling.
     */
    interface restoreListener {
        void onResult(boolean isPurchased);
    }

    /**
     * Both a live connection and loaded product details are required. Otherwise setUpBilling
     * reconnects, which reruns the restore and price queries, and a toast asks the user to try
     * again, so a later tap can succeed.
     */
    private void buyPlan() {
        if (isServiceConnected) {

            try {
                if (skuDetail != null) {
                    ImmutableList productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetail).build());

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();

                    // Opens Play's purchase screen and returns at once. The purchase outcome
                    // arrives later in onPurchasesUpdated, and the returned code is only logged.
                    BillingResult responseCode = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);
                    Log.e("responseCode", responseCode.getResponseCode() + "==========>");
                    responseCode.getResponseCode();
                } else {
                    setUpBilling();
                    Toast.makeText(context, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            setUpBilling();
            Toast.makeText(context, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.ImgClose) {
            finish();
        } else if (id == R.id.cardBuyPlan) {
            buyPlan();
        }
    }

    /**
     * OK with a list hands each purchase to handlePurchase, and a user cancel is only logged.
     * ITEM_ALREADY_OWNED is treated as owning the product: the flag is stored and the restart
     * prompt is shown. Any other code is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            mIsPremium = true;
            AppPref.setIsAdfree(context, true);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");
            restartapp("The Premium Version is already purchased.");
        }
    }

    /**
     * Acts only on purchases in the PURCHASED state, so pending ones wait for a later update.
     * Premium is granted only after the acknowledgement returns OK. A purchase that is already
     * acknowledged changes nothing here.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

                        int response = billingResult.getResponseCode();
                        String debugMessage = billingResult.getDebugMessage();
                        if (response == BillingClient.BillingResponseCode.OK) {
                            Log.d(TAG, "acknowledgePurchase: " + response + " " + debugMessage);
                            mIsPremium = true;
                            AppPref.setIsAdfree(context, mIsPremium);
                            Log.e(TAG, "Purchased Ok");
                            changeAlreadyOwnItem();

                            restartapp("Premium version purchased successfully.");

                        } else {
                            // A failed acknowledgement stores not-ad-free and leaves the screen
                            // unchanged.
                            AppPref.setIsAdfree(context, false);
                        }
                    }
                });
            }
        }
    }
}
