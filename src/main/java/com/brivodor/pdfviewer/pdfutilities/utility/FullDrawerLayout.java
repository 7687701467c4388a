/*
 * Measures like a DrawerLayout, then re-measures each drawer child to the full size of the layout.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout whose drawers take the full width instead of leaving a margin at the edge.
 */
public class FullDrawerLayout extends DrawerLayout {

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * super runs first so this layout's measured size is known and the content child keeps its
     * normal measure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Any horizontal gravity bit selects a drawer, START and END included since they carry
            // the LEFT bits. Each visible drawer is measured exactly to the full size minus its
            // margins, e.g. 1080 wide with no margins gives a 1080 wide drawer.
            if ((lp.gravity & (Gravity.LEFT | Gravity.RIGHT)) != 0) {
                child.measure(MeasureSpec.makeMeasureSpec(width - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY));
            }
        }
    }
}
