/*
 * Shows a scrolling list of images, one row for each path string in the list. Each holder inflates
 * row_image_sharepic and wraps it in its data binding. onBindViewHolder has Glide load the path at
 * the row's position into that row's categoryImage. The item count is read from the list the
 * constructor stored, which is kept by reference, so later changes to that list show up here.
 */
package com.brivodor.pdfviewer.pdfutilities.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowImageSharepicBinding;

import java.util.List;

public class ShareImageAdapter extends RecyclerView.Adapter {

    Context context;
    List<String> imagePath;

    /**
     * Keeps the binding found for the inflated row, so each bind can reach categoryImage without
     * looking it up again.
     */
    public class MyView extends RecyclerView.ViewHolder {
        RowImageSharepicBinding binding;

        public MyView(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public ShareImageAdapter(Context context, List<String> imagePath) {
        this.context = context;
        this.imagePath = imagePath;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_sharepic, parent, false);
        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(imagePath.get(position));

        // The cast holds because onCreateViewHolder creates nothing but MyView holders.
        MyView myView = (MyView) holder;
        requestBuilder.into(myView.binding.categoryImage);
        myView.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return imagePath.size();
    }
}
