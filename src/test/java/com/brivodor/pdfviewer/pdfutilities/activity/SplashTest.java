/*
 * Checks where the splash screen leads depending on stored preferences, and what the disclosure
 * screen's agree button does. The ad-free case reaches that state through a completed purchase via
 * ProVersionPurchaseTest.buyAdFree, while the terms case sets the acceptance flag directly.
 * assertMovesOnceTo advances the main looper by fifteen seconds of simulated time so the splash
 * timer fires. It then checks that exactly one screen started and that the splash is finishing.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void adFreeFirstRunGoesOnceToTheDisclosure() {
        // Terms are not accepted here, so after the purchase the splash must lead to the
        // disclosure.
        ProVersionPurchaseTest.buyAdFree();
        assertMovesOnceTo(PdfDisclosure.class);
    }

    @Test
    public void adUserWithTermsAcceptedGoesOnceToTheMainScreen() {
        AppPref.setIsTermsAccept(app, true);
        assertMovesOnceTo(MainActivity.class);
    }

    /** Back on the splash leaves it for good: the pending timer opens no screen afterwards. */
    @Test
    public void backOnTheSplashOpensNothingLater() {
        AppPref.setIsTermsAccept(app, true);
        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        // Back goes through the dispatcher, so the splash's registered back callback runs as it
        // would on a device.
        splash.getOnBackPressedDispatcher().onBackPressed();
        // Fifteen seconds gives any pending timer time to fire, so a null next activity means
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void agreeStoresAcceptanceAndOpensTheMainScreen() {
        PdfDisclosure activity = Robolectric.buildActivity(PdfDisclosure.class).setup().get();
        activity.findViewById(R.id.agreeAndContinue).performClick();
        assertTrue(AppPref.IsTermsAccept(app));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private void assertMovesOnceTo(Class<? extends Activity> next) {
        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        ShadowActivity shadow = shadowOf(splash);
        assertEquals(next.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // A second poll returns null, so the timer started the next screen only once.
        assertNull(shadow.getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
