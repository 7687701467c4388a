/*
 * Shows PDF thumbnails in a grid whose rows can be dragged by a handle and removed with a close
 * button. Drags go through an ItemTouchHelper set by setTouchHelper; moves are passed to
 * gridListener, and a full refresh follows the drop. This adapter never changes pdfFileModelList
 * itself, so the listener owns both reordering and deletion.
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
import com.brivodor.pdfviewer.pdfutilities.databinding.RowPdfGridBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.GridListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.PdfFileUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.SwipeAndDragGrid;

import java.io.File;
import java.util.List;

public class GridPdfAdapter extends RecyclerView.Adapter implements SwipeAndDragGrid.ActionCompletionContract {
    Context context;
    List<PdfFileModel> pdfFileModelList;
    GridListener gridListener;
    /**
     * Must be set by setTouchHelper before the first touch on a drag handle, because onTouch calls
     * startDrag on it.
     */
    public ItemTouchHelper itemTouchHelper;

    public GridPdfAdapter(Context context, List<PdfFileModel> pdfFileModelList, GridListener gridListener) {
        this.context = context;
        this.pdfFileModelList = pdfFileModelList;
        this.gridListener = gridListener;
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // Only forwards the move; the listener has to reorder the data this grid reads for the
        // rows to follow.
        gridListener.onItemMoved(oldPosition, newPosition);
    }

    @Override
    public void reallyMoved(int fromPosition, int toPosition) {
        // After the drop, every cell is rebound so the thumbnails match the reordered data.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pdf_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        PdfFileModel pdfFileModel = pdfFileModelList.get(position);
        final MyView viewHolder = (MyView) holder;
        // Reset on each bind so it captures the current holder; returning false leaves the touch
        // to other handlers as well.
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

        // getFilepath here is a name inside the thumbnail folder, so the load path is that folder,
        // a separator, then the name.
        Glide.with(context)
                .load(PdfFileUtils.getDirecotyofThumnail(context) + File.separator + pdfFileModel.getFilepath())
                .into(viewHolder.binding.categoryImage);
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return pdfFileModelList.size();
    }

    public void setTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    /**
     * Swipes are ignored; removal happens only through the close button.
     */
    @Override
    public void onViewSwiped(int position) {

    }

    public class MyView extends RecyclerView.ViewHolder {
        RowPdfGridBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the model itself, not its position, to the listener.
                    gridListener.onItemDeleted(pdfFileModelList.get(getAdapterPosition()));
                }
            });
        }
    }
}
