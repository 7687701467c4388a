/*
 * Draws a divider drawable under each currently attached RecyclerView child, inset from the left
 * and reaching the parent's right edge. The drawable is loaded once in the constructor and reused,
 * with its bounds reset for every child. Drawing happens in onDrawOver, so the line lands on top
 * of the item views.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private Drawable mDivider;

    public SimpleDividerItemDecoration(Context context) {
        this.context = context;
        mDivider = context.getResources().getDrawable(R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // The 69 dp left inset is converted to pixels, and the 0 dp right inset keeps the line
        // flush with the parent's width.
        int left = AppConstants.getDPToPixel(context, 69);
        int right = parent.getWidth() - AppConstants.getDPToPixel(context, 0);

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // For example, a child bottom of 200 px, a bottom margin of 8 and an intrinsic height
            // of 2 give a divider from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
