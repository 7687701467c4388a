/*
 * Tracks one drag from pick-up to drop. onMove remembers the first start position and the latest
 * target, and clearView, called when the row is released, reports the net move once and resets
 * both fields for the next drag.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for a list: rows move up and down. Drags are started by the adapter from a handle
 * (ItemTouchHelper.startDrag), so long-press drag and swiping are off. Each step is reported
 * through onViewMoved, and the whole move through reallyMoved when the row is dropped.
 */
public class SwipeAndDragHelper extends ItemTouchHelper.Callback {
    private final ActionCompletionContract contract;
    /**
     * NO_POSITION in both fields means no drag is in progress; clearView restores this state after
     * each drop.
     */
    private int dragFrom = RecyclerView.NO_POSITION;
    private int dragTo = RecyclerView.NO_POSITION;

    public interface ActionCompletionContract {
        void onViewMoved(int oldPosition, int newPosition);

        void onViewSwiped(int position);

        void reallyMoved(int fromPosition, int toPosition);
    }

    public SwipeAndDragHelper(ActionCompletionContract contract) {
        this.contract = contract;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    /**
     * Returning true tells ItemTouchHelper the move took place, so onViewMoved must move the item
     * in the adapter. Dragging row 2 to 5 gives onViewMoved(2,3), (3,4), (4,5), then
     * reallyMoved(2,5) on drop.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A step whose holders have no adapter position, such as rows being removed, is refused
        // and nothing is recorded.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        // Only the first step of a drag sets the start position.
        if (dragFrom == RecyclerView.NO_POSITION) {
            dragFrom = from;
        }
        dragTo = to;
        contract.onViewMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        contract.onViewSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The base class restores the row's view before the result is reported.
        super.clearView(recyclerView, viewHolder);
        // A row dropped where it started, with dragFrom equal to dragTo, reports nothing.
        if (dragFrom != RecyclerView.NO_POSITION && dragFrom != dragTo) {
            contract.reallyMoved(dragFrom, dragTo);
        }
        dragFrom = RecyclerView.NO_POSITION;
        dragTo = RecyclerView.NO_POSITION;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
