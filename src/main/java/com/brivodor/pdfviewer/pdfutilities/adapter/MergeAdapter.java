/*
 * Shows the PDFs chosen for merging as an ordered list that can be reordered by a drag handle and
 * trimmed with a minus button. Unlike the grid adapters, this one moves and removes entries in
 * pdfFileModelList itself and notifies the view. pdfDataGetListener is told after each removal,
 * and a row tap reports its position to itemClick.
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

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowMergeLayoutBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.ItemClick;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.SwipeAndDragHelper;

import java.util.List;

public class MergeAdapter extends RecyclerView.Adapter implements SwipeAndDragHelper.ActionCompletionContract {
    Context context;
    /**
     * Must be set through setTouchHelper before a drag handle is touched.
     */
    public ItemTouchHelper itemTouchHelper;
    PdfDataGetListener pdfDataGetListener;
    List<PdfFileModel> pdfFileModelList;
    ItemClick itemClick;

    public MergeAdapter(Context context, List<PdfFileModel> pdfFileModelList,
                        PdfDataGetListener pdfDataGetListener, ItemClick itemClick) {
        this.context = context;
        this.pdfFileModelList = pdfFileModelList;
        this.pdfDataGetListener = pdfDataGetListener;
        this.itemClick = itemClick;
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // Reinserts a new PdfFileModel built from the moved one rather than the same object.
        // Example: [A, B, C] moved 0 to 2 becomes [B, C] after the remove, then [B, C, A'] after
        // the add at 2.
        PdfFileModel movedModel = pdfFileModelList.get(oldPosition);
        PdfFileModel movedCopy = new PdfFileModel(movedModel);
        pdfFileModelList.remove(oldPosition);
        pdfFileModelList.add(newPosition, movedCopy);
        // Animates just this step while the drag is still in progress.
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void reallyMoved(int fromPosition, int toPosition) {
        // Once the drop completes, all rows are rebound to match the final order.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_merge_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        PdfFileModel pdfFileModel = pdfFileModelList.get(position);
        final MyView viewHolder = (MyView) holder;
        // Returning false leaves the touch to other handlers after the drag starts.
        viewHolder.binding.swap.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() ==
                    MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(holder);
            }
            return false;
        });

        viewHolder.binding.setModel(pdfFileModel);
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return pdfFileModelList.size();
    }

    public void setTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public void onViewSwiped(int position) {

    }

    public class MyView extends RecyclerView.ViewHolder {
        RowMergeLayoutBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // A row tap passes the row's current position to itemClick; a row being removed has
            // none and takes no tap.
            itemView.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    MergeAdapter.this.itemClick.onClick(getAdapterPosition());
                }
            });
            binding.minus.setOnClickListener(v -> {
                // the adapter position is no longer valid once the removal is notified, so a
                // second tap before the list settles removes nothing
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                pdfFileModelList.remove(position);
                notifyItemRemoved(position);
                // Rebinds rows from the removed slot onward so that their content matches the
                // shifted list.
                notifyItemRangeChanged(position, pdfFileModelList.size());
                // Called after the list has shrunk, so the listener sees the new count.
                pdfDataGetListener.onMergeOpeation();
            });
        }
    }
}
