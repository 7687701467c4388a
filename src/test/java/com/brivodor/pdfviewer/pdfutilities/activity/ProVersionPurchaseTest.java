/*
 * Drives the pro purchase screen under Robolectric, opened the way a user reaches it from the main
 * screen's drawer, and checks what Buy leaves behind: the stored ad-free flag, the price and
 * description views, and the main screen's banner. BillingClient.clientFactory is a static hook
 * shared by every test in the run. paid wraps whichever factory is installed, so only launching
 * the purchase flow and acknowledging behave differently. tearDown, or buyAdFree's finally block,
 * puts the earlier factory back so later tests get unpaid clients again. buyAdFree is also called
 * from other test classes that need an ad-free app.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.providers.media.MediaProvider;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ProVersionPurchaseTest {
    /**
     * Captured when the test instance is built, before any test swaps the static factory, so
     * tearDown restores the factory the run started with.
     */
    private final Function<PurchasesUpdatedListener, BillingClient> defaultFactory = BillingClient.clientFactory;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Registers MediaProvider under the "media" authority before each test, so content queries
        // to that authority resolve while screens start.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @After
    public void tearDown() {
        // Without this, a paid factory set by one test would carry into every later test that
        // reads the same static field.
        BillingClient.clientFactory = defaultFactory;
    }

    @Test
    public void buyWithTheStandInLeavesTheAppUnpaidAndWithAds() {
        ProVersionPurchaseActivity activity = openFromDrawer();
        // With the default factory the screen shows "$1.99" once opened; this text and the
        // description must be unchanged after the click below.
        assertEquals("$1.99", activity.binding.txtPrice.getText().toString());
        CharSequence desc = activity.binding.txtProDesc.getText();

        activity.binding.cardBuyPlan.performClick();
        // Runs the tasks the click posted to the main looper, so billing callbacks and view
        // updates finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppPref.getIsAdfree(app));
        assertEquals("$1.99", activity.binding.txtPrice.getText().toString());
        assertEquals(desc, activity.binding.txtProDesc.getText());
        assertEquals(View.VISIBLE, activity.binding.cardPrice.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.cardBuyPlan.getVisibility());
        // A main screen built afterwards still adds one child to its banner view, because the
        // ad-free flag stayed false.
        assertEquals(1, Robolectric.buildActivity(MainActivity.class).setup().get().binding.bannerView.getChildCount());
    }

    @Test
    public void completedPurchaseMakesTheAppAdFree() {
        // Only clients made in this test complete the purchase; tearDown reverts the factory
        // afterwards.
        BillingClient.clientFactory = paid(defaultFactory);
        ProVersionPurchaseActivity activity = openFromDrawer();

        activity.binding.cardBuyPlan.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppPref.getIsAdfree(app));
        assertEquals("You are enjoying Premium features.", activity.binding.txtProDesc.getText().toString());
        assertEquals(View.GONE, activity.binding.cardPrice.getVisibility());
        // After a purchase, the price card is removed from the layout (GONE), while the buy card
        // keeps its space (INVISIBLE).
        assertEquals(View.INVISIBLE, activity.binding.cardBuyPlan.getVisibility());
        // The restart prompt shows; its OK relaunches through System.exit, which a test cannot press.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A main screen built after the purchase hides the banner frame and adds no child to the
        // banner view.
        assertEquals(View.GONE, main.binding.frmMainBannerView.getVisibility());
        assertEquals(0, main.binding.bannerView.getChildCount());
    }


    /**
     * Makes the app ad-free the one way it allows, a completed purchase: Buy on the purchase
     * screen with a billing stand-in that this test code sets to paid.
     */
    static void buyAdFree() {
        // Saves whichever factory is installed now, which need not be the default, so the caller's
        // setup is what gets restored.
        Function<PurchasesUpdatedListener, BillingClient> unpaid = BillingClient.clientFactory;
        BillingClient.clientFactory = paid(unpaid);
        try {
            openFromDrawer().binding.cardBuyPlan.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // This sits in finally, so an exception during the click still leaves the earlier
            // factory installed; the purchase's effect on stored preferences remains.
            BillingClient.clientFactory = unpaid;
        }
    }

    /** A billing client that completes the purchase of "plite_adsfree"; the rest goes to the unpaid stand-in. */
    private static Function<PurchasesUpdatedListener, BillingClient> paid(Function<PurchasesUpdatedListener, BillingClient> unpaid) {
        // Each call wraps a fresh client from the unpaid factory for the same listener, so
        // connecting and the product and purchase queries behave exactly as unpaid.
        return listener -> new BillingClient() {
            final BillingClient base = unpaid.apply(listener);

            public void startConnection(BillingClientStateListener l) {
                base.startConnection(l);
            }

            public void queryProductDetailsAsync(QueryProductDetailsParams p, ProductDetailsResponseListener l) {
                base.queryProductDetailsAsync(p, l);
            }

            public void queryPurchasesAsync(QueryPurchasesParams p, PurchasesResponseListener l) {
                base.queryPurchasesAsync(p, l);
            }

            public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) {
                // Acknowledgement answers OK at once on the calling thread and never reaches the
                // wrapped client.
                l.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
            }

            public BillingResult launchBillingFlow(android.app.Activity a, BillingFlowParams p) {
                // Hands one purchased "plite_adsfree" purchase to the activity's listener
                // synchronously, before launchBillingFlow returns OK.
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                        Collections.singletonList(new Purchase("plite_adsfree", Purchase.PurchaseState.PURCHASED, false, "token")));
                return new BillingResult(BillingResponseCode.OK, "");
            }
        };
    }

    private static ProVersionPurchaseActivity openFromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the drawer's pro entry instead of building the activity directly, so the test uses
        // the intent the main screen actually sends.
        main.binding.drawer.findViewById(R.id.navPro).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ProVersionPurchaseActivity activity = Robolectric.buildActivity(ProVersionPurchaseActivity.class, intent).setup().get();
        // Lets work posted during setup run before callers read the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
