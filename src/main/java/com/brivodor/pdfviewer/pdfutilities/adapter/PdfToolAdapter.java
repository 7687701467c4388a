/*
 * Shows a list of PDF tools, each row bound to a PdfToolsModel with its icon loaded through Glide,
 * and forwards a tap on a row's view area to pdfToolListener with that tool. The list is set at
 * construction and read by position on each bind and click.
 */
package com.brivodor.pdfviewer.pdfutilities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowPdftoolsLayoutBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfToolListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfToolsModel;

import java.util.List;

/**
 * Declared with the raw adapter type, so onBindViewHolder gets a plain ViewHolder and casts it to
 * MyView; the cast holds because onCreateViewHolder only ever builds MyView.
 */
public class PdfToolAdapter extends RecyclerView.Adapter {

    List<PdfToolsModel> pdfToolsList;
    Context context;
    PdfToolListener pdfToolListener;

    public PdfToolAdapter(Context context, List<PdfToolsModel> pdfToolsList,PdfToolListener pdfToolListener) {
        this.context = context;
        this.pdfToolsList = pdfToolsList;
        this.pdfToolListener = pdfToolListener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pdftools_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PdfToolsModel pdfToolsModel = pdfToolsList.get(position);
        // Glide loads whatever getImagename returns into the icon asynchronously, and a new load
        // into the same view replaces the pending one, so a recycled row ends up with its own
        // tool's icon.
        Glide.with(context).load(pdfToolsModel.getImagename()).into(((MyView) holder).binding.icon);
        ((MyView) holder).binding.setModel(pdfToolsModel);

        ((MyView) holder).binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return pdfToolsList.size();
    }

    public class MyView extends RecyclerView.ViewHolder{
        RowPdftoolsLayoutBinding binding;
        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // The click target is binding.view rather than the whole itemView.
            binding.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // The position is read at tap time, so after recycling the tool passed is the
                   // one the row currently shows.
                   pdfToolListener.onItemClick(pdfToolsList.get(getAdapterPosition()));
                }
            });
        }
    }
}
