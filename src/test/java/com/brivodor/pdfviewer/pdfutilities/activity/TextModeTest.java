/*
 * Checks the text mode screen reached from the PDF viewer. It must open on the viewer's current
 * page, show that page's text with the current and total page numbers, page forward and back, and
 * grow or shrink the font. Page text arrives asynchronously, so awaitText polls until the trimmed
 * text equals the expected line, such as "T 2" for page 2 of the file written with prefix "T".
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TextModeTest {

    /** Opened from the viewer's sheet at its current page; paging changes the text, A+/A- the size. */
    @Test
    public void showsPageTextWithPagingAndFontSize() throws Exception {
        File file = TestSupport.write(new File(Environment.getExternalStorageDirectory(), "Docs/t.pdf"), 3, "T");
        PdfViewer2 viewer = TestSupport.open(PdfViewer2.class, file);
        // jumpTo is zero-based, so index 1 is page 2, the page the text screen must open on.
        viewer.binding.pdfView.jumpTo(1);
        // Taps the text-mode row in the viewer's sheet; the intent it starts is then built into
        // the text screen.
        PdfViewerTest.sheetRow(viewer, R.id.cardTextMode);
        Intent intent = shadowOf(viewer).getNextStartedActivity();
        TextModeActivity text = Robolectric.buildActivity(TextModeActivity.class, intent).setup().get();

        awaitText(text, "T 2");
        assertEquals("2", text.binding.currentPage.getText().toString());
        assertEquals("3", text.binding.totalPage.getText().toString());
        text.binding.btnNext.performClick();
        awaitText(text, "T 3");
        // Two Prev taps from page 3 land on page 1.
        text.binding.btnPrev.performClick();
        text.binding.btnPrev.performClick();
        awaitText(text, "T 1");
        assertEquals("1", text.binding.currentPage.getText().toString());

        float size = text.binding.pdfData.getTextSize();
        text.binding.btnFontIncrement.performClick();
        assertTrue(text.binding.pdfData.getTextSize() > size);
        text.binding.btnFontDecrement.performClick();
        text.binding.btnFontDecrement.performClick();
        // One increment followed by two decrements ends below the starting size, so each tap
        // changes it.
        assertTrue(text.binding.pdfData.getTextSize() < size);
    }

    private static void awaitText(TextModeActivity text, String expected) {
        // Trimmed, so whitespace or newlines around the extracted text do not fail the match.
        TestSupport.until(() -> expected.equals(text.binding.pdfData.getText().toString().trim()));
    }
}
