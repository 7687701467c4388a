/*
 * Shows images as a RecyclerView grid of thumbnails with their names; selection state lives on
 * each AllImage model rather than in the adapter. A bind reads isSelected and getSelectionNumber
 * to show or hide the numbered overlay and stroke, and ClearSelection resets the flags on every
 * model before redrawing. remove deletes an image file from storage and drops its row, while
 * removeRow only drops the row, and neither notifies the RecyclerView. getPath and getFileName
 * expose the path and name at a position.
 */
package com.brivodor.pdfviewer.pdfutilities.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.model.AllImage;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.ImageLoader;

import java.io.File;
import java.util.ArrayList;

public class AllImageAdapter extends RecyclerView.Adapter<AllImageAdapter.AllImageHolder> {


    public ImageLoader imageLoader;
    public ArrayList<Integer> selected_allImagesList;
    private ArrayList<AllImage> allImagesList = new ArrayList<>();
    private String targetPath;
    private Context mcontext;
    /**
     * allImage is overwritten by every bind, and file and targetPath by every remove, so they hold
     * no state between calls.
     */
    private AllImage allImage;
    private File file;

    public AllImageAdapter(ArrayList<AllImage> allImagesList, ArrayList<Integer> selected_allImagesList, Context mcontext) {
        this.allImagesList = allImagesList;
        this.selected_allImagesList = selected_allImagesList;
        this.mcontext = mcontext;

        imageLoader = new ImageLoader(mcontext);
    }

    @NonNull
    @Override
    public AllImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("TAG", "onCreateViewHolder:  1");
        // Inflating with parent and false gives the row the RecyclerView's layout params without
        // attaching it, since the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.getimage_holder_view, parent, false);
        Log.d("TAG", "onCreateViewHolder:  12");
        return new AllImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllImageHolder holder, int position) {
        try {
            Log.d("TAG", "onCreateViewHolder:  2");
            allImage = allImagesList.get(position);
            holder.tvFolderName.setText(allImage.getFolder_name());
            Glide.with(mcontext).load(allImage.getFolder_path()).into(holder.ivProfilePic);
            if (allImage.isSelected()) {
                holder.llSelection.setVisibility(View.VISIBLE);
                holder.stroke.setVisibility(View.VISIBLE);
                holder.imgSelectNo.setText(String.valueOf(allImage.getSelectionNumber()));
            } else {
                holder.llSelection.setVisibility(View.GONE);
                // The stroke is hidden with INVISIBLE, which keeps its layout space, while the
                // overlay uses GONE.
                holder.stroke.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (allImagesList != null) {
            return allImagesList.size();
        } else {
            return 0;
        }
    }


    public String getPath(int imageposition) {
        return allImagesList.get(imageposition).getFolder_path();
    }

    public String getFileName(int imageposition) {
        return allImagesList.get(imageposition).getFolder_name();
    }

    public class AllImageHolder extends RecyclerView.ViewHolder {

        LinearLayout llSelection;
        CardView cardview;
        ImageView ivProfilePic, stroke;
        TextView tvFolderName, imgSelectNo;

        public AllImageHolder(@NonNull View itemView) {
            super(itemView);

            ivProfilePic = itemView.findViewById(R.id.image);
            stroke = itemView.findViewById(R.id.stroke);
            tvFolderName = itemView.findViewById(R.id.text);
            cardview = itemView.findViewById(R.id.cardImg);
            llSelection = itemView.findViewById(R.id.llImageSelection);
            imgSelectNo = itemView.findViewById(R.id.imgSelectNo);

        }
    }

    public void remove(int position) {

        targetPath = allImagesList.get(position).getFolder_path();

        file = new File(targetPath);
        try {
            // The row is removed only when the file exists; a missing file leaves both the list
            // and the disk alone. The row goes before the delete, so it is gone even if
            // File.delete returns false.
            if (file.exists()) {
                allImagesList.remove(position);
                file.delete();
                AppConstants.refreshFiles(mcontext, file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ClearSelection() {
        // Only the flags are reset; selection numbers stay on the models but are not shown once a
        // model is unselected.
        for (AllImage info : allImagesList) {
            info.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void removeRow(int position) {
        // Drops the row without deleting the file or notifying.
        allImagesList.remove(position);
    }
}
