/*
 * Lists PDF files in a RecyclerView using data binding and drives single and multi-select actions
 * through listener callbacks. Outside multi-select, taps on a row or on its info button go to
 * PdfFileOperationListener, and long presses report the position to OnLongItemClick in either
 * mode. Inside multi-select, taps toggle models in selectedList via selectItem and report the
 * position to ItemClick, while delete and share pass the whole selectedList to the listener. Each
 * of these changes redraws all rows with notifyDataSetChanged.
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
import com.brivodor.pdfviewer.pdfutilities.listener.ItemClick;
import com.brivodor.pdfviewer.pdfutilities.listener.OnLongItemClick;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfFileOperationListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * PDF list. The selection lives in selectedList as model objects, and rows are marked checked
 * through contains(), which uses PdfFileModel.equals.
 */
public class CreationAdapter extends RecyclerView.Adapter {

    /**
     * Read by binds to choose between the checkbox frame and the info button, and by taps to
     * choose between opening the PDF and toggling its selection.
     */
    public boolean multiSelect = false;

    Context context;
    List<PdfFileModel> pdfFileModelList;
    PdfFileOperationListener fileOperationListener;
    ItemClick itemClick;
    OnLongItemClick onLongItemClick;
    List<PdfFileModel> selectedList = new ArrayList<>();

    public CreationAdapter(Context context, List<PdfFileModel> pdfFileModelList, PdfFileOperationListener fileOperationListener, ItemClick itemClick, OnLongItemClick onLongItemClick) {
        this.context = context;
        this.pdfFileModelList = pdfFileModelList;
        this.fileOperationListener = fileOperationListener;
        this.itemClick = itemClick;
        this.onLongItemClick = onLongItemClick;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        notifyDataSetChanged();
    }

    /**
     * Hands the current selection to the listener. selectedList is not cleared here, so the same
     * items stay selected until someone clears it.
     */
    public void delete() {
        fileOperationListener.onMultiDelete(selectedList);
        notifyDataSetChanged();
    }

    public List<PdfFileModel> getMultiList() {
        return selectedList;
    }

    public List<PdfFileModel> getList() {
        return pdfFileModelList;
    }

    /**
     * Like delete, this passes selectedList itself rather than a copy, so the listener sees any
     * later changes to it.
     */
    public void share() {
        fileOperationListener.onShareClick(selectedList);
        notifyDataSetChanged();
    }

    public void selectAll() {
        // Acts as a toggle by count alone: with 5 rows and 2 selected it selects all 5, and with 5
        // of 5 selected it clears. A selection of the same size that holds models from an older
        // list also counts as full and is cleared.
        if (selectedList.size() != pdfFileModelList.size()) {
            selectedList.clear();
            selectedList.addAll(pdfFileModelList);
        } else {
            selectedList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps in the new list but keeps selectedList. Selected models absent from the new list
     * therefore stay in selectedList.
     */
    public void updateList(List<PdfFileModel> newlist) {
        pdfFileModelList = newlist;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_creation_data, parent, false);

        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PdfFileModel pdfFileModel = pdfFileModelList.get(position);

        MyView myHolder = (MyView) holder;
        myHolder.binding.check.setChecked(selectedList.contains(pdfFileModelList.get(position)));
        // In multi-select the checkbox frame replaces the info button, so info taps can only
        // happen outside that mode.
        myHolder.binding.FrmCheckbox.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        myHolder.binding.info.setVisibility(multiSelect ? View.GONE : View.VISIBLE);

        if (pdfFileModel.isFav()) {
            myHolder.binding.fav.setVisibility(View.VISIBLE);
        } else {
            myHolder.binding.fav.setVisibility(View.GONE);
        }
        // setModel followed by executePendingBindings applies the bound fields immediately, so a
        // recycled row never shows the previous model's values for a frame.
        myHolder.binding.setModel(pdfFileModel);
        myHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return pdfFileModelList.size();
    }

    public class MyView extends RecyclerView.ViewHolder {

        RowCreationDataBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches a binding to the row that was already inflated, so its
            // views are reached through the binding's fields.
            binding = DataBindingUtil.bind(itemView);

            binding.info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so the model matches the row's current
                    // place in the list.
                    fileOperationListener.onInfoClick(pdfFileModelList.get(getAdapterPosition()));
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap opens the PDF outside multi-select. Inside it, the tap toggles
                    // selection and reports the position, read before selectItem redraws the rows
                    // (after that the holder has no position).
                    if (!multiSelect) {
                        fileOperationListener.onPdfViewClick(pdfFileModelList.get(getAdapterPosition()));
                    }
                    else {
                        int position = getAdapterPosition();
                        selectItem(pdfFileModelList.get(position));
                        itemClick.onClick(position);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Long press reports the position in either mode and returns true to consume
                    // the event, so no plain click follows.
                    onLongItemClick.selectLongClick(getAdapterPosition());
                    return true;
                }
            });
        }
    }

    void selectItem(PdfFileModel data) {
        // Toggles only in multi-select, but rows are redrawn either way; a model equal to a
        // selected one is removed, and any other is added.
        if (multiSelect) {
            if (selectedList.contains(data)) {
                selectedList.remove(data);
            } else {
                selectedList.add(data);
            }
        }
        notifyDataSetChanged();
    }

}
