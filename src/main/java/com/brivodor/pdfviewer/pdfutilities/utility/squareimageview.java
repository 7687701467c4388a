/*
 * ImageView that makes itself square when exactly one side is measured EXACTLY, and clips its
 * drawing to a rounded rectangle. onMeasure copies the exact side to the other side and leaves
 * every other case to ImageView. onDraw builds a rounded path from the view's current size and the
 * shared static radius, then lets ImageView draw inside that clip. Because radius is static,
 * changing it affects every instance the next time it draws.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class squareimageview extends ImageView {

    /**
     * Corner radius in canvas pixels, not dp, shared by all instances.
     */
    public static float radius = 10.0f;

    public squareimageview(Context context) {
        super(context);
    }

    public squareimageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public squareimageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // For example, width EXACTLY 300 and height AT_MOST 500 give a 300 by 300 view; when
            // both sides are exact, or neither is, ImageView measures normally.
            if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(widthSize, widthSize);
            } else if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(heightSize, heightSize);
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        // The path is rebuilt on each draw, so the rounding follows size changes.
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip has to be set before super.onDraw so that the image drawing is confined to the
        // rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
