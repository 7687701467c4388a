/*
 * Shows the chosen image paths as a reorderable grid with drag handles, close buttons and edit
 * buttons. Drags run through an ItemTouchHelper set by setTouchHelper, and moves go to
 * gridListener; the adapter refreshes fully once the drag is dropped. Delete and edit pass only
 * the row's position, so gridListener changes the selected list and notifies.
 */
package com.brivodor.pdfviewer.pdfutilities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowImageGridBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.GridListener;
import com.brivodor.pdfviewer.pdfutilities.utility.SwipeAndDragGrid;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter implements SwipeAndDragGrid.ActionCompletionContract {
    Context context;
    ArrayList<String> selected;
    GridListener gridListener;
    /**
     * Must be set before a drag handle is touched, since onTouch calls startDrag on it.
     */
    public ItemTouchHelper itemTouchHelper;
    int selectedPos = 0;

    public ImageAdapter(Context context, ArrayList<String> selected, GridListener gridListener) {
        this.context = context;
        this.selected = selected;
        this.gridListener = gridListener;
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // The list isn't reordered here; gridListener applies the move to selected.
        gridListener.onItemMoved(oldPosition, newPosition);
    }

    @Override
    public void reallyMoved(int fromPosition, int toPosition) {
        // Full refresh after the drop so each cell shows the path now at its position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final MyView viewHolder = (MyView) holder;
        // Set again on each bind to capture this holder; returning false lets the touch also reach
        // other handlers.
        viewHolder.binding.swap.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() ==
                        MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }

                return false;
            }
        });

        // Each entry is passed to Glide as a path string, loaded as is.
        Glide.with(context)
                .load(selected.get(position))
                .into(viewHolder.binding.categoryImage);

        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The row count follows selected, so edits the listener makes show up after a notify.
        return selected.size();
    }

    public void setTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public void onViewSwiped(int position) {

    }

    public class MyView extends RecyclerView.ViewHolder {
        RowImageGridBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position, not the path, so the listener looks up and removes the
                    // entry itself.
                    gridListener.onItemDeleted(getAdapterPosition());
                }
            });
            binding.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like delete, edit identifies the image only by its current position.
                    gridListener.onImageEdit(getAdapterPosition());

                }
            });
        }
    }
}
