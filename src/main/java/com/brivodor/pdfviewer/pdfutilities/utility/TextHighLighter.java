package com.brivodor.pdfviewer.pdfutilities.utility;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

public class TextHighLighter {
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#FFFF00");

    /**
     * Draws a filled yellow box for each non-overlapping match. Nothing is drawn when either
     * string is null or empty.
     */
    public static void highlightText(Canvas canvas, String phrase, String fullText, RectF textRect) {
        if (phrase != null && !phrase.isEmpty() && fullText != null && !fullText.isEmpty()) {
            // Create a TextPaint object to measure text bounds
            TextPaint textpaint = new TextPaint();
            // The size is a fixed 12 pixels, so line height ignores the real text size.
            textpaint.setTextSize(12);

            Paint.FontMetrics fm = textpaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float singleLineHeight = fm.leading + textHeight;

            int startIndex = 0;
            while (true) {
                int index = fullText.indexOf(phrase, startIndex);
                if (index == -1) {
                    break; // No more instances of the phrase found
                }

                // Calculate the x and y coordinates of the phrase in the PDF
                float x = textRect.left;
                // Assumes 100 characters per row, using integer division: index 250 gives row 2,
                // so y = top + 2 * singleLineHeight. x stays at textRect.left.
                float y = textRect.top + (index / 100) *singleLineHeight;

                // Calculate the bounding rectangle of the phrase
                Rect bounds = new Rect();
                textpaint.getTextBounds(fullText, index, index + phrase.length(), bounds);
                float width = textpaint.measureText(phrase);
                RectF highlightRect = new RectF(x, y, x + width, y + textHeight);

                // Draw a rectangle to highlight the bounding box of the phrase
                Paint highlightPaint = new Paint();
                highlightPaint.setColor(HIGHLIGHT_COLOR);
                highlightPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(highlightRect, highlightPaint);

                // Resuming after the match skips overlaps, so "aa" in "aaa" counts once. A
                // non-empty phrase guarantees the loop ends.
                startIndex = index + phrase.length(); // Move to the next occurrence of the phrase
            }
        }
    }

}
