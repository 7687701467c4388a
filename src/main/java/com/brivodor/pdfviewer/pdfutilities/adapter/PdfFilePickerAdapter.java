/*
 * Shows a list of PDF files, each row bound to a PdfFileModel, and turns a tap into either a
 * merge-selection toggle or a direct pick, depending on the toolConstant fixed at construction. In
 * MERGE mode each bind paints the row's checkbox and background from whether mergeList contains
 * the file. A tap in that mode flips this look, sets the model's selected flag and reports the
 * file, MERGE and the position to onRecyclerItemClick. In any other mode the checkbox frame is
 * hidden and a tap hands the file and toolConstant to pdfDataGetListener.
 */
package com.brivodor.pdfviewer.pdfutilities.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowPdffileDataBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.OnRecyclerItemClick;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;

import java.util.List;

/**
 * Lists PDF files for picking. With toolConstant equal to AppConstants.MERGE each row shows a
 * checkbox and a selected look; otherwise a tap sends the file straight to pdfDataGetListener.
 */
public class PdfFilePickerAdapter extends RecyclerView.Adapter<PdfFilePickerAdapter.MyView> {

    /**
     * Rows in display order; positions given to bind and click index straight into this list.
     */
    List<PdfFileModel> pdfFileModelList;
    /**
     * Set once at construction and compared with AppConstants.MERGE in both bind and click to
     * choose the mode.
     */
    int toolConstant;
    PdfDataGetListener pdfDataGetListener;

    /**
     * Files counted as selected for merging; this adapter only reads it and never adds or removes
     * entries.
     */
    List<PdfFileModel> mergeList;

    OnRecyclerItemClick onRecyclerItemClick;
    Context context;
    public PdfFilePickerAdapter(Context context,List<PdfFileModel> pdfFileModelList, PdfDataGetListener pdfDataGetListener, int toolConstant,List<PdfFileModel> mergeList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context =context;
        this.pdfFileModelList = pdfFileModelList;
        this.pdfDataGetListener = pdfDataGetListener;
        this.toolConstant = toolConstant;
        this.mergeList = mergeList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public PdfFilePickerAdapter.MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pdffile_data,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PdfFilePickerAdapter.MyView holder, int position) {

        PdfFileModel pdfFileModel = pdfFileModelList.get(position);

        Log.d("TAG", "onBindViewHolder: "+pdfFileModel.getFilename());
        // Both branches set FrmCheckbox visibility because a recycled holder keeps whatever a
        // previous bind left.
        if (toolConstant == AppConstants.MERGE){

            // Matching uses List.contains, so it depends on PdfFileModel's equals; checkbox and
            // background are both set on every bind so a recycled row carries no stale selection.
            if (mergeList.contains(pdfFileModelList.get(position))){
                holder.binding.check.setChecked(true);
                holder.binding.rootlayout.setBackgroundColor(ContextCompat.getColor(context, R.color.card_selected));
            }else {
                holder.binding.check.setChecked(false);
                holder.binding.rootlayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
            holder.binding.FrmCheckbox.setVisibility(View.VISIBLE);
        }else {
            holder.binding.FrmCheckbox.setVisibility(View.GONE);
        }


        holder.binding.setModel(pdfFileModel);

        // Applies the new model at once rather than on the next frame, so a recycled row does not
        // briefly show the previous file.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return pdfFileModelList.size();
    }

    public List<PdfFileModel> getList(){
        return pdfFileModelList;
    }

    /**
     * Only swaps the reference; no notify call is made here, so rows already shown keep their old
     * content until the adapter is notified.
     */
    public void setData(List<PdfFileModel> pdfFileModelList) {
        this.pdfFileModelList = pdfFileModelList;
    }

    public class MyView extends RecyclerView.ViewHolder {
        RowPdffileDataBinding binding;
        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The menu frame is hidden once per holder, and no bind step shows it again.
            binding.FrmMenu.setVisibility(View.GONE);

            // Set once per holder; getAdapterPosition is read at tap time, so the click follows
            // the row's current position after recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (toolConstant == AppConstants.MERGE){
                        // The toggle is decided by mergeList membership, not by the model's
                        // selected flag, and mergeList is left unchanged here, so the next bind of
                        // this row shows whatever mergeList then holds.
                        if (mergeList.contains(pdfFileModelList.get(getAdapterPosition()))){
                            pdfFileModelList.get(getAdapterPosition()).setSelected(false);
                            binding.check.setChecked(false);
                            binding.rootlayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

                        }else {
                            pdfFileModelList.get(getAdapterPosition()).setSelected(true);
                            binding.check.setChecked(true);
                            binding.rootlayout.setBackgroundColor(ContextCompat.getColor(context, R.color.card_selected));

                        }
                        // Reported after the look has changed, with the current position, e.g. a
                        // tap on the third row passes 2.
                        onRecyclerItemClick.onClick(pdfFileModelList.get(getAdapterPosition()),AppConstants.MERGE,getAdapterPosition());
                    }else{
                        // The file is passed on together with toolConstant.
                        pdfDataGetListener.onPdfPickerOperation(pdfFileModelList.get(getAdapterPosition()),toolConstant);
                    }
                }
            });

        }
    }
}
