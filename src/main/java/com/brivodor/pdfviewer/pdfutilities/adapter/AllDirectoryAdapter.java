/*
 * Shows folders as RecyclerView rows and can delete a folder from storage. Each bind fills a row
 * from the AllDirc at that position and, depending on isMultiSelect, shows either a checkbox frame
 * or the item count. remove deletes the folder's direct entries and then the folder, passing each
 * path to AppConstants.refreshFiles, and then drops the row; removeRow only drops the row. Neither
 * call notifies the RecyclerView, so the caller has to do that after either one.
 */
package com.brivodor.pdfviewer.pdfutilities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.model.AllDirc;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.ImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * Folder list. A row's checkbox state comes from selectedList.contains(), so it depends on
 * AllDirc.equals. Callers can reach selectedList through getMultiList().
 */
public class AllDirectoryAdapter extends RecyclerView.Adapter<AllDirectoryAdapter.AllDirViewHolder> {

    public ArrayList<AllDirc> dirList;
    public boolean isMultiSelect = false;
    public ArrayList<Integer> selectedPositions;
    public ImageLoader imageLoader;
    /**
     * Scratch fields shared across calls: folder is overwritten by every bind, and targetPath and
     * file by every remove, so their values only mean something during that call.
     */
    AllDirc folder;
    String targetPath;
    File file;
    private Context context;
    private ArrayList<AllDirc> selectedList = new ArrayList<>();

    public AllDirectoryAdapter(ArrayList<AllDirc> dirList, ArrayList<Integer> selectedPositions, Context context, boolean isMultiSelect) {
        this.dirList = dirList;
        this.selectedPositions = selectedPositions;
        this.context = context;
        this.isMultiSelect = isMultiSelect;

        imageLoader = new ImageLoader(context.getApplicationContext());
    }

    @Override
    public AllDirViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.getdir_holder_view, null);
        return new AllDirViewHolder(view);

    }

    public ArrayList<AllDirc> getList() {
        return dirList;
    }

    @Override
    public void onBindViewHolder(final AllDirViewHolder holder, final int i) {

        try {
            folder = dirList.get(i);
            Glide.with(context).load(folder.getAbsolutePath()).into(holder.dir_image);

            holder.dirName.setText(folder.getFolder_name());
            holder.dirCount.setText(folder.getFolder_item());
            holder.dirSize.setText(folder.getFolder_size());

            holder.checkBox.setChecked(selectedList.contains(dirList.get(i)));
            // Multi-select swaps the count for the checkbox frame, so exactly one of the two is
            // visible on each row.
            holder.check.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);
            holder.dirCount.setVisibility(isMultiSelect ? View.GONE : View.VISIBLE);

            holder.dirDate.setText(folder.getFolder_date());

        } catch (Exception e) {
            // Any failure while binding is logged and swallowed, leaving the row partly filled
            // with what the recycled view last showed.
            e.printStackTrace();

        }

    }

    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
        // A full refresh is needed because every visible row changes its checkbox and count
        // visibility.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        return dirList.size();

    }

    public void remove(int position) {

        // The row's path decides what is deleted from disk; the index must be valid, or get()
        // throws here, before the try block.
        targetPath = dirList.get(position).getFolder_path();

        file = new File(targetPath);
        try {
            if (file.isDirectory()) {
                // Delete files inside the folder
                String[] children = file.list();
                // Only the folder's direct entries are deleted, one level deep; each is passed to
                // refreshFiles after its delete attempt, whether or not the delete succeeded.
                for (int i = 0; i < children.length; i++) {
                    File child = new File(file, children[i]);
                    if (child.exists()) {
                        child.delete();
                        AppConstants.refreshFiles(context, child);
                    }
                }
                // Delete the folder itself
                file.delete();
                AppConstants.refreshFiles(context, file);
            }
            // The row is dropped even when the path is not a directory, but only if nothing above
            // threw; no notify call is made here.
            dirList.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeRow(int position) {
        // Drops the row only, leaving the disk untouched and the RecyclerView unnotified.
        dirList.remove(position);
    }


    /**
     * Holds the row's views, looked up once at creation so that binds don't repeat findViewById.
     */
    public class AllDirViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView dir_image;
        TextView dirName, dirCount, dirDate, dirSize;
        RelativeLayout cardview;
        FrameLayout check;
        CheckBox checkBox;

        public AllDirViewHolder(View view) {
            super(view);

            dir_image = view.findViewById(R.id.dir_image);
            check = view.findViewById(R.id.FrmCheckbox);
            dirName = view.findViewById(R.id.dir_name);
            dirCount = view.findViewById(R.id.dir_count);
            dirDate = view.findViewById(R.id.dir_date);
            dirSize = view.findViewById(R.id.dir_size);
            cardview = view.findViewById(R.id.card1);
            checkBox = view.findViewById(R.id.check);

        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Keeps the given list reference without copying it. selectedList is not touched.
     */
    public void updateList(ArrayList<AllDirc> newlist) {
        dirList = newlist;
        notifyDataSetChanged();
    }

    public ArrayList<AllDirc> getMultiList() {
        return selectedList;
    }
}
