/*
 * Walks the tools grid reached from the main screen's drawer. Cells are found by an adapter
 * position equal to a tool code. Image to PDF starts its own screen, while split starts the shared
 * operation screen with its tool code and title. A result with code 2001 and GeneratedPdf set then
 * moves on to the generated list and finishes the grid.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsScreenTest {

    /** The drawer opens the grid; a cell opens its tool by position; a generated PDF leads to the generated list. */
    @Test
    public void toolCellsOpenTheirToolAndAGeneratedPdfLeadsToTheList() {
        MainActivity main = MainActivityTest.start();
        main.binding.drawer.findViewById(R.id.navTools).performClick();
        Intent tools = shadowOf(main).getNextStartedActivity();
        // The drawer's tools entry starts Activitytoolsabove29, which is then built from that same
        // intent.
        assertEquals(Activitytoolsabove29.class.getName(), tools.getComponent().getClassName());
        Activitytoolsabove29 activity = Robolectric.buildActivity(Activitytoolsabove29.class, tools).setup().get();

        cell(activity, AppConstants.IMAGE_TO_PDF).performClick();
        assertEquals(ImageTopdf.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        cell(activity, AppConstants.SPLIT).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfOperationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(AppConstants.SPLIT, started.getIntExtra(AppConstants.TOOL_CONSTANS, -1));
        assertEquals(activity.getString(R.string.ptools_split), started.getStringExtra("Title"));

        // Delivers the operation screen's reply by hand, with result code 2001 and the extras a
        // tool sets when it writes a file.
        shadowOf(activity).receiveResult(started, 2001, new Intent().putExtra("GeneratedPdf", true)
                .putExtra("FilePath", "one.pdf").putExtra(AppConstants.TOOL_CONSTANS, AppConstants.SPLIT));
        assertEquals(ActivityGenratedabove29.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static View cell(Activitytoolsabove29 activity, int position) {
        // layOut makes the RecyclerView lay out its rows so a holder exists at that position;
        // otherwise findViewHolderForAdapterPosition returns null.
        return TestSupport.layOut(activity.binding.pdftoolsView).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.view);
    }
}
