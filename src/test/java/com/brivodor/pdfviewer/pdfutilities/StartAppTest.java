/*
 * Walks the app from its launcher entry, one screen per step, in a single Robolectric run. Each
 * step builds the activity named by the previous step's intent, drains the main looper, draws the
 * window into a PNG and then takes the next activity that screen started. The walk ends after six
 * screens, or earlier when a screen starts nothing or starts an intent with no component.
 */
package com.brivodor.pdfviewer.pdfutilities;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: does the host's part and no more. It registers the media provider stand-in, starts
 * the manifest's MAIN/LAUNCHER activity, lets the main looper run the splash timers, follows each
 * activity that is started and writes a PNG of every screen it reaches to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void startsFromTheLauncherAndFollowsEachScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", intent);
        File screens = new File("target/screens");
        screens.mkdirs();
        // Six steps at most, so a pair of screens that start each other cannot loop forever.
        for (int step = 1; intent != null && step <= 6; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Fifteen seconds of shadowed time runs delayed posts such as splash timers; the call
            // on the next line then runs whatever those posts queued, without moving the clock
            // further.
            ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            // Step 2 on an activity class named X writes "2-X.png".
            screenshot(activity, new File(screens, step + "-" + type.getSimpleName() + ".png"));
            intent = shadowOf(activity).getNextStartedActivity();
            // An implicit intent cannot be turned into a class by Class.forName, so it ends the
            // walk instead of failing it.
            if (intent != null && intent.getComponent() == null) {
                intent = null;
            }
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view can measure 0 x 0, and Bitmap.createBitmap throws on a zero
        // size, so each side is kept at 1 px or more.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
