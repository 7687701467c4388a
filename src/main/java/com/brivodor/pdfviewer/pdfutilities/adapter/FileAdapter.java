/*
 * Shows a folder's files and subfolders in a RecyclerView and drives folder navigation through a
 * stack of visited paths. Tapping a folder pushes its path onto the stack and asks
 * FileManagerActivity to reload the list, and goBack pops the stack and reloads whatever is then
 * on top. Tapping a file either toggles it in the activity's shared mergelist, when toolConstant
 * is AppConstants.MERGE, or hands it to pdfDataGetListener along with toolConstant. The list comes
 * from setListContent, which does not notify, so the caller refreshes the rows after each call.
 */
package com.brivodor.pdfviewer.pdfutilities.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.activity.FileManagerActivity;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowFilemanagerDataBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.model.FolderHistory;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;

import java.io.File;
import java.util.List;
import java.util.Stack;

public class FileAdapter extends RecyclerView.Adapter {
    Context context;
    FileManagerActivity activity;
    List<PdfFileModel> directoryModelsArrayList;
    /**
     * Source of the history stack; a tap that finds folderHistory empty takes a stack from it
     * again.
     */
    FolderHistory fh;
    /**
     * The only value this class tests for is AppConstants.MERGE; any other value makes a file tap
     * open the file through the listener.
     */
    int toolConstant;
    /**
     * The top entry is the path now listed, and goBack treats the literal "root" as the top-level
     * listing.
     */
    public Stack<String> folderHistory;
    PdfDataGetListener pdfDataGetListener;

    public FileAdapter(Context context, FileManagerActivity activity,
                       PdfDataGetListener pdfDataGetListener, int toolConstant) {
        this.context = context;
        this.fh = new FolderHistory();
        this.folderHistory = fh.getHistory();
        this.activity = activity;
        this.pdfDataGetListener = pdfDataGetListener;
        this.toolConstant = toolConstant;
    }

    /**
     * Only swaps the reference; no notify call is made here, and the list must be non-null before
     * getItemCount runs.
     */
    public void setListContent(List<PdfFileModel> list) {
        directoryModelsArrayList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filemanager_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PdfFileModel directoryModel = directoryModelsArrayList.get(position);
        MyviewHolder viewHolder = (MyviewHolder) holder;
        viewHolder.binding.title.setText(directoryModel.getFilename());

        // A timestamp of 0 or below hides the date rather than formatting the epoch.
        if (directoryModel.getLastmodified() > 0) {
            viewHolder.binding.date.setText(AppConstants.getFormattedDate(directoryModel.getLastmodified(), AppConstants.Date_FoRMAT_DDMMYYHHMM));
            viewHolder.binding.date.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.date.setVisibility(View.GONE);
        }

        // Folder or file is decided by a disk check on each bind, not by a flag in the model.
        if (new File(directoryModel.getFilepath()).isDirectory()) {
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.folder))
                    .into(viewHolder.binding.icon);
            // Folders have no size; clearing the text keeps a recycled row's file size off them.
            viewHolder.binding.size.setText("");
            viewHolder.binding.size.setVisibility(View.GONE);
        } else {
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.pdf))
                    .into(viewHolder.binding.icon);
            viewHolder.binding.size.setText(directoryModel.getFileSizeString());
            viewHolder.binding.size.setVisibility(View.VISIBLE);
        }

        // Overrides the size visibility set just above: in merge mode a file row shows a checkbox
        // instead of its size. Outside merge mode every row shows the size view, and for folders
        // its text was cleared above.
        if (toolConstant == AppConstants.MERGE) {
            if (!new File(directoryModel.getFilepath()).isDirectory()) {
                viewHolder.binding.check.setVisibility(View.VISIBLE);
                viewHolder.binding.size.setVisibility(View.GONE);
            } else {
                viewHolder.binding.check.setVisibility(View.GONE);
                viewHolder.binding.size.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.binding.check.setVisibility(View.GONE);
            viewHolder.binding.size.setVisibility(View.VISIBLE);
        }

        // The tick is recomputed from mergelist on each bind so a recycled row doesn't keep
        // another file's tick; when mergelist is null the previous checked state stays.
        if (activity.mergelist != null) {
            viewHolder.binding.check.setChecked(activity.mergelist.contains(directoryModel));
        }
        Log.e("TAG", "onBindViewHolder: " + position);
    }

    @Override
    public int getItemCount() {
        return directoryModelsArrayList.size();
    }

    /**
     * Returns true only when one path is left, so the caller can leave the screen. Otherwise it
     * pops and reloads, then returns false. Example: stack [root, /a, /a/b] pops /a/b, shows /a,
     * reloads /a and returns false. A null stack also returns false.
     */
    public boolean goBack() {
        if (folderHistory != null) {
            if (folderHistory.size() == 1)
                return true;
            else {
                folderHistory.pop();
                activity.path.setText(String.valueOf(folderHistory.peek()));

                // "root" is rebuilt through the first-time population instead of being read as a
                // path.
                if (folderHistory.peek().equals("root"))
                    activity.populateRecyclerViewValuesFirstTime();
                else
                    activity.populateRecyclerViewValues(folderHistory.peek());
            }
        }
        return false;
    }

    public class MyviewHolder extends RecyclerView.ViewHolder {
        RowFilemanagerDataBinding binding;

        public MyviewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In merge mode a file tap only toggles selection and sets the checkbox
                    // directly, with no rebind; folders fall through to navigation.
                    if (toolConstant == AppConstants.MERGE && !new File(directoryModelsArrayList.get(getAdapterPosition()).getFilepath()).isDirectory()) {
                        if (activity.mergelist.contains(directoryModelsArrayList.get(getAdapterPosition()))) {
                            activity.mergelist.remove(directoryModelsArrayList.get(getAdapterPosition()));
                            binding.check.setChecked(false);
                        } else {
                            activity.mergelist.add(directoryModelsArrayList.get(getAdapterPosition()));
                            binding.check.setChecked(true);
                        }
                    } else {
                        if (folderHistory.isEmpty()) {
                            // re-initialise the stack
                            folderHistory = fh.getHistory();
                        }
                        File file;
                        file = new File(directoryModelsArrayList.get(getAdapterPosition()).getFilepath());
                        // The path label shows the tapped entry for both folders and files.
                        activity.path.setText(String.valueOf(directoryModelsArrayList.get(getAdapterPosition()).getFilepath()));
                        if (new File(directoryModelsArrayList.get(getAdapterPosition()).getFilepath()).isDirectory()) {
                            // The push comes before the reload so that a later goBack pops exactly
                            // this folder.
                            folderHistory.push(file.toString());
                            activity.populateRecyclerViewValues(file.toString());
                        } else {
                            // Files reach the listener here only outside merge mode.
                            pdfDataGetListener.onPdfPickerOperation(directoryModelsArrayList.get(getAdapterPosition()), toolConstant);
                        }
                    }
                }
            });

        }
    }
}
