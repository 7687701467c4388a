package com.brivodor.pdfviewer.pdfutilities.utility;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for a grid: as SwipeAndDragHelper, but rows move in all four directions.
 */
public class SwipeAndDragGrid extends SwipeAndDragHelper {

    public SwipeAndDragGrid(ActionCompletionContract contract) {
        super(contract);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }
}
