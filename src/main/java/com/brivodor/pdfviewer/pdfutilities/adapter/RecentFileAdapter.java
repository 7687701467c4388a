/*
 * Binds PDF models to rows, taking each row's favourite flag from the matching entry in mainList
 * so that a shared flag wins over the row's own copy. Taps are routed by mode: info goes to
 * onRecyclerItemClick, and row taps go there too in select mode. Otherwise a row tap opens the
 * file through pdfDataGetListener with PDF_VIEWER, and a long press goes to onLongCliCkModel. The
 * adapter keeps no selection of its own and only reads multiSelectList when it binds a row.
 * setList redraws everything; setData leaves notifying to the caller.
 */
package com.brivodor.pdfviewer.pdfutilities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowCreationDataBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.OnLongCliCkModel;
import com.brivodor.pdfviewer.pdfutilities.listener.OnRecyclerItemClick;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.Constants;

import java.util.List;

/**
 * PDF rows of the main screen's pages. A row is checked while its model is in the shared
 * multiSelectList, and the favourite mark follows the app-wide entry when mainList holds the file.
 */
public class RecentFileAdapter extends RecyclerView.Adapter<RecentFileAdapter.MyView> {

    /**
     * Select mode: checkboxes show, the info button hides and a row tap goes to
     * onRecyclerItemClick instead of opening the file.
     */
    public boolean selectMode = false;

    /**
     * Searched with indexOf, so the match depends on PdfFileModel.equals; a row that is not found
     * falls back to its own isFav.
     */
    List<PdfFileModel> mainList;
    /**
     * The rows shown; setList and setData replace this reference rather than copying the list.
     */
    List<PdfFileModel> pdfFileModelList;
    PdfDataGetListener pdfDataGetListener;
    /**
     * Owned by the caller; this class only reads it.
     */
    List<PdfFileModel> multiSelectList;
    OnRecyclerItemClick onRecyclerItemClick;
    OnLongCliCkModel onLongCliCkModel;

    /**
     * context is accepted but not stored.
     */
    public RecentFileAdapter(Context context, List<PdfFileModel> mainList, List<PdfFileModel> pdfFileModelList, PdfDataGetListener pdfDataGetListener,
                             List<PdfFileModel> multiSelectList, OnRecyclerItemClick onRecyclerItemClick, OnLongCliCkModel onLongCliCkModel) {
        this.mainList = mainList;
        this.pdfFileModelList = pdfFileModelList;
        this.pdfDataGetListener = pdfDataGetListener;
        this.multiSelectList = multiSelectList;
        this.onRecyclerItemClick = onRecyclerItemClick;
        this.onLongCliCkModel = onLongCliCkModel;
    }

    public List<PdfFileModel> getList() {
        return pdfFileModelList;
    }

    public void setList(List<PdfFileModel> list) {
        pdfFileModelList = list;
        notifyDataSetChanged();
    }

    /**
     * Only swaps the list; the caller notifies.
     */
    public void setData(List<PdfFileModel> list) {
        pdfFileModelList = list;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_creation_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        PdfFileModel pdfFileModel = pdfFileModelList.get(position);
        // With mainList [A, B] and a row model equal to B, index is 1 and the favourite mark
        // follows mainList.get(1), even if the row's own copy has a different flag.
        int index = mainList.indexOf(pdfFileModel);
        boolean isFav = index != -1 ? mainList.get(index).isFav() : pdfFileModel.isFav();

        holder.binding.fav.setVisibility(isFav ? View.VISIBLE : View.GONE);
        // The checkbox and the info button swap visibility on selectMode, so a row never shows
        // both.
        holder.binding.FrmCheckbox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        holder.binding.info.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        // Checked state is recomputed on every bind, so recycled rows cannot keep another file's
        // tick.
        holder.binding.check.setChecked(multiSelectList.contains(pdfFileModel));
        holder.binding.setModel(pdfFileModel);
        // Applies the model immediately, so a recycled row does not briefly show the previous
        // file.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return pdfFileModelList.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        RowCreationDataBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.info.setOnClickListener(view -> {
                // getAdapterPosition is NO_POSITION while the row is being removed or the data is
                // pending layout; the guard keeps get(-1) from running.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Sends the same CLICK_TYPE_ROW that a row tap sends in select mode.
                    onRecyclerItemClick.onClick(pdfFileModelList.get(position), Constants.CLICK_TYPE_ROW, position);
                }
            });
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (selectMode) {
                    // The listener toggles the selection; the row then redraws its checkbox.
                    onRecyclerItemClick.onClick(pdfFileModelList.get(position), Constants.CLICK_TYPE_ROW, position);
                    notifyItemChanged(position);
                } else {
                    // Outside select mode the row opens the file through the picker listener with
                    // the viewer operation.
                    pdfDataGetListener.onPdfPickerOperation(pdfFileModelList.get(position), AppConstants.PDF_VIEWER);
                }
            });
            itemView.setOnLongClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onLongCliCkModel.onItemClick(pdfFileModelList.get(position));
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            });
        }
    }
}
