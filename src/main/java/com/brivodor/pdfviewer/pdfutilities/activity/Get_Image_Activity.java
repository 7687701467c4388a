/*
 * Shows the jpg, jpeg and png files of a folder, passed as Folder_Path/Folder_Name extras, in a
 * three-column grid. A tap opens FullViewImageActivity. A long press enters multi-select, where
 * the bottom bar can share the chosen images or delete them after a confirmation dialog. The
 * static dirList holds the loaded images, and imageList points at that same list. multiselect_list
 * stores the selected positions, and flag/isMultiSelect choose what a tap does. dataChanged
 * records any change; when it is set, leaving the screen returns result code 3 with the remaining
 * count and the folder path.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.adapter.AllImageAdapter;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogDeleteBinding;
import com.brivodor.pdfviewer.pdfutilities.model.AllDirc;
import com.brivodor.pdfviewer.pdfutilities.model.AllImage;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.BetterActivityResult;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.brivodor.pdfviewer.pdfutilities.utility.RecyclerItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class Get_Image_Activity extends AppCompatActivity {
    String TAG = "home";
    String folder_Path, folder_Name;
    ArrayList<Integer> multiselect_list;
    /**
     * Static, so it is shared by every instance. onCreate empties it before loading, and
     * get_directory returns it, so imageList and dirList are the same list after loading.
     */
    static ArrayList<AllImage> dirList;
    TextView title, subtitle;
    RecyclerView recyclerView;
    AllImageAdapter allDirAdapter;
    /**
     * 0 means taps open the full view. 1 is set by a long press, and taps then toggle selection
     * while isMultiSelect holds. 2 is set after a delete.
     */
    int flag = 0;
    boolean isMultiSelect = false;

    AllDirc directory_model;
    Menu context_menu;
    LinearLayout delete, share, bottomView;
    ArrayList<AllImage> imageList;
    /**
     * Created as a field initializer, which runs during construction, before onCreate.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    boolean dataChanged = false;
    /**
     * The extension is the text after the last dot, compared in lower case using the default
     * locale. "a/b.PNG" gives "png" and is accepted, while "c.webp" is not. With no dot,
     * lastIndexOf gives -1, so the whole path is taken as the extension.
     */
    private boolean IsSupportedFile(String filePath) {
        String ext = filePath.substring((filePath.lastIndexOf(".") + 1), filePath.length());
        if (Arrays.asList("jpg", "jpeg", "png").contains(ext.toLowerCase(Locale.getDefault()))) {
            return true;
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_image);

        // Any exception during setup is printed and swallowed, so the screen stays with whatever
        // was set up before the failure.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("");

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            subtitle = findViewById(R.id.subtitle);
            delete = findViewById(R.id.llDelete);
            share = findViewById(R.id.llShare);

            bottomView = findViewById(R.id.llBottomMulti);

            title = findViewById(R.id.title);
            Intent intent = getIntent();
            folder_Path = intent.getStringExtra("Folder_Path");
            folder_Name = intent.getStringExtra("Folder_Name");
            title.setText(folder_Name);


            subtitle.setText(folder_Path);
            multiselect_list = new ArrayList<Integer>();
            dirList = new ArrayList<AllImage>();

            // get_directory may call finish() when the folder is empty or unreadable, but setup
            // below still runs on the empty list.
            imageList = get_directory(folder_Path);
            recyclerView = findViewById(R.id.dirlist);
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
            allDirAdapter = new AllImageAdapter(imageList, multiselect_list, getApplicationContext());
            recyclerView.setAdapter(allDirAdapter);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        ShowAlertDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ArrayList<Uri> al_images = new ArrayList<>();

                    // Selected positions index into dirList, and each file is turned into a
                    // content URI through the FileProvider authority. The send intent grants read
                    // permission on these URIs to the receiver.
                    for (int i = 0; i < multiselect_list.size(); i++) {
                        File shareImageFile = new File(dirList.get(multiselect_list.get(i)).getFolder_path());
                        Uri contentUri = FileProvider.getUriForFile(Get_Image_Activity.this, "com.brivodor.pdfviewer.pdfutilities.easyphotopicker.fileprovider", shareImageFile);
                        al_images.add(contentUri);
                    }
                    try {
                        Intent share_intent = new Intent();
                        share_intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        share_intent.setType("image/*");
                        share_intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, al_images);
                        startActivity(Intent.createChooser(share_intent, "Share Images...."));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (flag == 1) {
                        if (isMultiSelect)
                            multi_select(position);
                    } else {
                        Intent intent = new Intent(Get_Image_Activity.this, FullViewImageActivity.class);
                        intent.putExtra("Image_name", folder_Name);
                        intent.putExtra("File_name", folder_Path);
                        intent.putExtra("Position", position);
                        // Any returned data sets dataChanged. A Flag of 2 redraws the grid and
                        // closes the screen if it is now empty. A Flag of 1 deletes the folder and
                        // closes the screen. Other values only set dataChanged.
                        activityLauncher.launch(intent, result -> {
                            Intent data = result.getData();
                            if (data != null) {
                                dataChanged = true;
                                int flag = data.getExtras().getInt("Flag", 0);

                                if (flag == 2) {
                                    allDirAdapter.notifyDataSetChanged();
                                    if (allDirAdapter.getItemCount() == 0) {
                                        onBackPressed();
                                    }
                                } else if (flag == 1) {
                                    File folder = new File(folder_Path);
                                    if (folder.exists()) {
                                        folder.delete();
                                        AppConstants.refreshFiles(Get_Image_Activity.this, folder);
                                    }
                                    onBackPressed();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    // A first long press starts a new selection list. Later long presses add to
                    // the current one.
                    flag = 1;
                    if (!isMultiSelect) {
                        multiselect_list = new ArrayList<Integer>();
                        isMultiSelect = true;

                    }
                    multi_select(position);
                }
            }));


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        try {
            // While in selection mode, back only clears the selection and restores the title and
            // subtitle. A second back closes the screen.
            if (isMultiSelect) {
                subtitle.setVisibility(View.VISIBLE);
                title.setText(folder_Name);
                subtitle.setText(folder_Path);
                allDirAdapter.ClearSelection();
                bottomView.setVisibility(View.GONE);
                isMultiSelect = false;
                flag = 0;
            } else {
                // A result is set only when something changed. Otherwise the caller gets the
                // default result with no data.
                if (dataChanged) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("listSize", dirList.size());
                    resultIntent.putExtra("FolderPath", folder_Path);
                    setResult(3, resultIntent);
                }
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the delete confirmation dialog. "Yes, Delete!" removes every selected position through
     * the adapter and leaves selection mode; cancel, a tap outside or back just closes it.
     */
    public void ShowAlertDialog(){
        DialogDeleteBinding binding=DialogDeleteBinding.inflate(LayoutInflater.from(this));
        final Dialog dialog = new Dialog(this, R.style.dialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation ;
        dialog.show();
        binding.bottom.save.setText("Yes, Delete!");
        binding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(this,R.color.card_logo));
        binding.logo.img.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_bottom_delete));
        binding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataChanged = true;
                try {
                    // Remove from the highest position down so earlier removals don't shift later ones
                    Collections.sort(multiselect_list);
                    Collections.reverse(multiselect_list);
                    for (int i = 0; i < multiselect_list.size(); i++) {
                        allDirAdapter.remove(multiselect_list.get(i));
                    }
                    bottomView.setVisibility(View.GONE);
                    title.setText(folder_Name);
                    subtitle.setVisibility(View.VISIBLE);
                    multiselect_list.clear();
                    // Taps open the full view again, since the value is no longer 1, and back
                    // closes the screen.
                    flag = 2;
                    isMultiSelect = false;
                    allDirAdapter.notifyDataSetChanged();

                    // Once the last image is gone, the folder itself is deleted and the screen
                    // closes with the changed-data result.
                    if (allDirAdapter.getItemCount() == 0) {
                        new File(folder_Path).delete();
                        onBackPressed();
                    }
                    allDirAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
    }
    /**
     * Queries MediaStore by RELATIVE_PATH instead of the file system. Items carry content URIs,
     * not file paths, and the static dirList is replaced. Example: folderName "X" matches any
     * relative path containing "Download/Plite/<pdf-to-image folder>/X/".
     */
    private ArrayList<AllImage> getListFromUri(String folderName) {
        dirList = new ArrayList<>();

        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.SIZE,};

        String path = Environment.DIRECTORY_DOWNLOADS + File.separator + "Plite"+File.separator+FolderCreation.FOLDER_PDF_TO_IMAGE+File.separator+folderName+File.separator;
        String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + " like ? ";
        String[] selectionArgs = new String[]{"%" + path + "%"};
        // The leading and trailing "%" in the LIKE argument match the folder anywhere within
        // RELATIVE_PATH. Rows are ordered by DATE_TAKEN, oldest first.
        Cursor cursor = getApplicationContext().getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, MediaStore.Files.FileColumns.DATE_TAKEN + " ASC");
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
                    cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                    long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                    // DATE_MODIFIED is in seconds; convert to milliseconds
                    dirList.add(new AllImage(name, contentUri.toString(), dateModified * 1000, size));
                } while (cursor.moveToNext());

            }
        }

        return dirList;

    }

    /**
     * Adds each supported image in the folder to dirList with its name, absolute path,
     * last-modified time and size, then sorts. A missing, unreadable or empty folder calls
     * finish(), yet the list is still sorted and returned. Errors are printed and the list loaded
     * so far is returned.
     */
    private ArrayList<AllImage> get_directory(String folder_path) {
        try {
            File directory = new File(folder_path);
            File[] files = directory.listFiles();
            if (files != null) {
                if (files.length > 0) {

                    for (int i = 0; i < files.length; i++) {
                        File file = files[i];
                        if (IsSupportedFile(file.getAbsolutePath())) {

                            dirList.add(new AllImage(file.getName(), file.getAbsolutePath(), file.lastModified(), file.length()));
                        }
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sortDirectory();
        return dirList;
    }


    /**
     * Sorts by last-modified time, oldest first: 100 against 200 compares as -1, so the file at
     * 100 comes first. Equal times compare as 0.
     */
    void sortDirectory() {
        Collections.sort(dirList, new Comparator<AllImage>() {
            @Override
            public int compare(AllImage lhs, AllImage rhs) {
                return lhs.getLastmodified() > rhs.getLastmodified() ? 1 : (lhs.getLastmodified() < rhs.getLastmodified()) ? -1 : 0;
            }
        });
    }

    /**
     * Points the adapter at the current selection list, which may be a new list after a long
     * press, and redraws.
     */
    public void refreshAdapter() {
        allDirAdapter.selected_allImagesList = multiselect_list;
        allDirAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles selection of one grid position, renumbers the selected images, and sets the title to
     * the selection count. When nothing is selected it shows the bottom bar hidden and restores
     * the folder title and subtitle.
     */
    public void multi_select(int position) {
        if (multiselect_list.contains(position)) {
            // The removal goes through indexOf so that remove(int) removes the stored position
            // value. Passing the position itself would remove whatever entry sits at that index.
            multiselect_list.remove(multiselect_list.indexOf(position));
            imageList.get(position).setSelected(false);
            // Update selection numbers
            imageList.get(position).setSelectionNumber(getSelectedImageCount());
        } else {
            multiselect_list.add(position);
            imageList.get(position).setSelected(true);
        }
        updateSelectionNumbers();
        if (multiselect_list.size() > 0) {
            title.setText(multiselect_list.size() + " Selected");
            bottomView.setVisibility(View.VISIBLE);
            subtitle.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.GONE);
            title.setText(folder_Name);
            subtitle.setVisibility(View.VISIBLE);
        }
        allDirAdapter.notifyDataSetChanged();
    }

    private int getSelectedImageCount() {
        int count = 0;
        for (AllImage image : imageList) {
            if (image.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Numbers the selected images from 1 in grid order, not in the order they were tapped. If
     * position 5 is selected and then position 2, position 2 gets 1 and position 5 gets 2.
     */
    private void updateSelectionNumbers() {
        int number = 1;
        for (AllImage image : imageList) {
            if (image.isSelected()) {
                image.setSelectionNumber(number);
                number++;
            }
        }
    }

    /**
     * Selects every adapter position from 0 to getItemCount()-1, replacing any earlier selection,
     * then redraws through refreshAdapter.
     */
    private void SelectAll() {
        multiselect_list.clear();
        for (int i = 0; i < allDirAdapter.getItemCount(); i++) {
            if (!multiselect_list.contains(i)) {
                multiselect_list.add(i);
            }
        }
        refreshAdapter();
    }
}
