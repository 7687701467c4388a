/*
 * RxJava's io scheduler is replaced by a TestScheduler before each test and restored after it, so
 * a job queued on io runs only at io.triggerActions(). That gap lets a cancel click land while the
 * job still waits. cancelThenRetry then runs the same save flow twice on one screen: the first try
 * is cancelled and must leave neither an output file nor a 2001 result, and the second must leave
 * both. The tools-screen test instead cancels from inside the job, using a text watcher on the
 * progress counter.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static com.brivodor.pdfviewer.pdfutilities.TestSupport.model;
import static com.brivodor.pdfviewer.pdfutilities.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** A cancel during the 4 s start delay writes no file and no result; the next try on the same screen succeeds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CancelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File docs = new File(Environment.getExternalStorageDirectory(), "Docs");
    /**
     * Actions queued on this scheduler never run by themselves; only triggerActions runs them, on
     * the test thread.
     */
    private final TestScheduler io = new TestScheduler();

    @Before
    public void holdIo() {
        // From here on, each Schedulers.io() lookup returns the test scheduler, so this has to run
        // before any screen is built.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    }

    @After
    public void releaseIo() {
        // Clears the handler so tests in other classes get the real io scheduler back.
        RxJavaPlugins.reset();
    }

    @Test
    public void deleteRotateAndMergeCancelThenRetry() throws Exception {
        File src = TestSupport.write(new File(docs, "c.pdf"), 3, "C");
        DeletePage delete = open(DeletePage.class, src);
        ((EditText) delete.findViewById(R.id.page_no_edittext)).setText("2");
        // Page "2" is typed into the page field first, so the delete tool has input to act on.
        cancelThenRetry(delete, R.id.imgNext, R.id.cancel, new File(FolderCreation.PATH_DELETE_PAGE(), "out.pdf"));

        cancelThenRetry(open(RotateActivity.class, src), R.id.imgNext, R.id.cancel, new File(FolderCreation.PATH_ROTATE_PAGE(), "out.pdf"));

        // The same source is listed twice; the merge needs two inputs, not two different files.
        Intent intent = new Intent(app, MergePDFActivity.class)
                .putParcelableArrayListExtra("mergelist", new ArrayList<>(List.of(model(src), model(src))));
        MergePDFActivity merge = Robolectric.buildActivity(MergePDFActivity.class, intent).setup().get();
        cancelThenRetry(merge, R.id.cardMerge, R.id.cancel, new File(FolderCreation.PATH_MERGE(), "out.pdf"));
    }

    @Test
    public void splitAndImageToPdfCancelThenRetry() throws Exception {
        SplitPdf split = open(SplitPdf.class, TestSupport.write(new File(docs, "s.pdf"), 3, "S"));
        ((EditText) split.findViewById(R.id.page_no_edittext)).setText("2");
        // The split dialog cancels from a view with the id close, not cancel.
        cancelThenRetry(split, R.id.imgNext, R.id.close, new File(FolderCreation.PATH_SPLIT(), "out.pdf"));

        File png = TestSupport.png(new File(Environment.getExternalStorageDirectory(), "Pictures/p.png"), 40, 30);
        ImageTopdf images = Robolectric.buildActivity(ImageTopdf.class).setup().get();
        // The image path is added to the list directly, so no picker is needed.
        images.imageuri.add(Uri.fromFile(png).toString());
        cancelThenRetry(images, R.id.imgNext, R.id.cancel, new File(FolderCreation.PATH_IMAGE_TO_PDF(), "out.pdf"));
    }

    /** The tools screen's merge: a cancel while the sources are added writes nothing either. */
    @Test
    public void toolsScreenMergeCancelMidwayThenRetry() throws Exception {
        File src = TestSupport.write(new File(docs, "c.pdf"), 3, "C");
        // pdfFileModelList is static and outlives each test, so it is cleared before it is filled.
        MainActivity.pdfFileModelList.clear();
        MainActivity.pdfFileModelList.addAll(List.of(model(src), model(src)));
        Intent intent = new Intent(app, PdfOperationActivity.class).putExtra(AppConstants.TOOL_CONSTANS, AppConstants.MERGE);
        PdfOperationActivity tools = Robolectric.buildActivity(PdfOperationActivity.class, intent).setup().get();
        tools.filePathArrayList.addAll(List.of(src.getPath(), src.getPath()));
        // Creates the tool folders, so the merge output has a place to be written.
        FolderCreation.CreateDirecory();
        tools.mergePdf();
        TestSupport.save("mid");
        // Runs the 4 s start delay on the main looper, which queues the merge job on the io
        // scheduler.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Cancels when the counter shows the second source, after the first was added.
        ((TextView) progress.findViewById(R.id.progressText)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before the first source is added the counter is not yet "2/2", so this cancels
                // after one of the two sources is in.
                if (s.toString().equals("2/2")) progress.findViewById(R.id.cancel).performClick();
            }
            public void afterTextChanged(Editable s) { }
        });
        // Runs the queued job on the test thread, so the watcher, and the cancel it clicks, fire
        // while the merge is under way.
        io.triggerActions();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(FolderCreation.PATH_MERGE(), "mid.pdf").exists());
        // The retry starts the merge through the method, not through a view click.
        cancelThenRetry(tools, tools::mergePdf, R.id.cancel, new File(FolderCreation.PATH_MERGE(), "out.pdf"));
    }

    /** Starts the job twice under the name "out", cancelling the first try from its progress dialog. */
    private void cancelThenRetry(Activity activity, Runnable start, int cancel, File out) {
        for (int attempt = 0; attempt < 2; attempt++) {
            start.run();
            Dialog save = ShadowDialog.getLatestDialog();
            ((EditText) save.findViewById(R.id.name)).setText("out");
            // Only some save dialogs have a second name field; it is filled only where it exists.
            if (save.findViewById(R.id.name2) != null) {
                ((EditText) save.findViewById(R.id.name2)).setText("out2");
            }
            save.findViewById(R.id.cardSave).performClick();
            if (attempt == 0) {
                // After save is clicked, the latest dialog is the progress dialog, which holds the
                // cancel view.
                ShadowDialog.getLatestDialog().findViewById(cancel).performClick();
            }
            // The steps must run in this order: the start delay on the main looper, then the io
            // job, then the main-looper posts that the job sends back with its result.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            io.triggerActions();
            ShadowLooper.idleMainLooper();
            // Attempt 0 expects no file and RESULT_CANCELED; attempt 1 expects the file and code
            // 2001.
            assertEquals(attempt == 1, out.exists());
            assertEquals(attempt == 1 ? 2001 : Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        }
        // Only the successful retry is expected to leave GeneratedPdf set to true in the result
        // intent.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("GeneratedPdf", false));
    }

    private void cancelThenRetry(Activity activity, int start, int cancel, File out) {
        // For screens whose job starts from a click on a view with the given id.
        cancelThenRetry(activity, () -> activity.findViewById(start).performClick(), cancel, out);
    }
}
