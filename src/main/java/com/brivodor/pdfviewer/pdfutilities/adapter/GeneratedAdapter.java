/*
 * Lists the app's tools as rows built from CreationModel entries: each row's label comes from data
 * binding and its icon from its position. A tap hands the row's model to creationListener, which
 * decides what to open. setCountList replaces the whole list and refreshes every row.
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
import com.brivodor.pdfviewer.pdfutilities.databinding.RowGeneratedPdfBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.CreationListener;
import com.brivodor.pdfviewer.pdfutilities.model.CreationModel;

import java.util.List;

public class GeneratedAdapter extends RecyclerView.Adapter {
    /**
     * Replaced wholesale by setCountList, and read at tap time, so clicks follow the newest list.
     */
    List<CreationModel> creationModelList;
    Context context;
    CreationListener creationListener;

    public GeneratedAdapter(Context context, List<CreationModel> creationModelList, CreationListener creationListener) {
        this.context = context;
        this.creationModelList = creationModelList;
        this.creationListener = creationListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_generated_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CreationModel creationModel = creationModelList.get(position);
        // Icons are tied to positions: 0 image to PDF, 1 PDF to image, 2 merge, 3 split, 4 delete
        // page, 5 extract page, 6 lock, 7 unlock, 8 rotate, and every later row gets watermark.
        // Reordering the list changes the labels but not the icons.
        if (position == 0) {
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.imagetopdf))
                    .into(((MyView) holder).binding.icon);
        } else if (position == 1) {
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.pdf_to_image))
                    .into(((MyView) holder).binding.icon);
        } else if (position == 2) {
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.merge))
                    .into(((MyView) holder).binding.icon);
        } else if (position == 3) {
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.split))
                    .into(((MyView) holder).binding.icon);
        } else if (position == 4) {
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.delete_page))
                    .into(((MyView) holder).binding.icon);
        } else if (position == 5) {
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.extract_page))
                    .into(((MyView) holder).binding.icon);
        } else if (position == 6) {
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.lock))
                    .into(((MyView) holder).binding.icon);
        } else if (position == 7) {
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.unlock))
                    .into(((MyView) holder).binding.icon);
        } else if (position == 8) {
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.rotate_page))
                    .into(((MyView) holder).binding.icon);
        } else {
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.watermark))
                    .into(((MyView) holder).binding.icon);
        }
        ((MyView) holder).binding.setModel(creationModel);
        ((MyView) holder).binding.executePendingBindings();
    }

    /**
     * The new list may differ in length or order, so a full notifyDataSetChanged is used rather
     * than item-level notifies.
     */
    public void setCountList(List<CreationModel> creationModelList) {
        this.creationModelList = creationModelList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since the size is read without a check.
        return creationModelList.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        RowGeneratedPdfBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is looked up by the row's position at tap time, not by the one
                    // bound, so it matches the list current then.
                    creationListener.onCreationListener(creationModelList.get(getAdapterPosition()));
                }
            });
        }
    }
}
