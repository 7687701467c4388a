/*
 * Shows the images in the static list Get_Image_Activity.dirList as a full-screen swipeable pager,
 * opening at the index passed in the launching intent, and lets the user share, delete or view
 * details of the image on screen. The static field pos holds the current index; page scrolling
 * updates it, and the share, delete and details handlers use it to pick the list entry. A delete
 * removes the file and its list entry, then rebuilds the adapter. resultFlag records whether
 * images remain (2) or the list emptied and the folder was removed (1), and onBackPressed sends
 * that flag back to the caller under result code 2.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.adapter.FullScreenImageAdapter;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogDeleteBinding;
import com.brivodor.pdfviewer.pdfutilities.model.AllImage;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FullViewImageActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private FullScreenImageAdapter adapter;
    /**
     * directory is built from the File_name extra and is deleted once the last image in the list
     * is removed.
     */
    File imageFile, directory;
    private String image_path;
    TextView title, subtitle;
    /**
     * 0 means nothing was deleted, 1 means the last image was deleted along with its folder, and 2
     * means an image was deleted but others remain; onBackPressed returns it as the "Flag" extra.
     */
    int resultFlag = 0;
    private int adCounter = 1;
    String folder_name, image_name;
    Toolbar toolbar;
    LinearLayout llDelete, llShare, llDetail;
    /**
     * Index into Get_Image_Activity.dirList of the image on screen. It is static, so one value is
     * shared by the whole class, and the share, delete and details handlers all read it.
     */
    static int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_view);
        viewPager = findViewById(R.id.pager);
        toolbar = findViewById(R.id.toolbar);
        llDelete = findViewById(R.id.llDelete);
        llShare = findViewById(R.id.llShare);
        llDetail = findViewById(R.id.llDetail);

        Intent i = getIntent();
        // getExtras() must not be null here, so the caller has to supply at least the Position
        // extra.
        pos = i.getExtras().getInt("Position");
        folder_name = i.getStringExtra("File_name");
        image_name = i.getStringExtra("Image_name");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        title.setText(image_name);
        directory = new File(folder_name);
        // The adapter is given the shared list itself, so a delete changes the same data the pager
        // shows.
        adapter = new FullScreenImageAdapter(FullViewImageActivity.this,
                Get_Image_Activity.dirList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(pos);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                FullViewImageActivity.pos = pos;
                setActionBarTitle(pos);
            }

            @Override
            public void onPageSelected(int position) {
                adCounter++;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowAlertDialog();
            }
        });
        llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File_Info_Dialog();
            }
        });
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    final Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/*");
                    // The read grant lets the receiving app open the content URI without having
                    // storage access of its own.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    File file = new File(Get_Image_Activity.dirList.get(pos).getFolder_path());
                    // The authority must match a FileProvider declared for the app. getUriForFile
                    // throws if the file lies outside that provider's configured paths, and the
                    // catch below absorbs that.
                    final Uri uri = FileProvider
                            .getUriForFile(FullViewImageActivity.this, "com.brivodor" +
                                    ".pdfviewer.pdfutilities.easyphotopicker.fileprovider", file);
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(sendIntent, "Share image using"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setActionBarTitle(int pos) {
        if (viewPager != null) {
            int count = viewPager.getAdapter().getCount();
            // The position shown is 1-based. For example, pos 0 with 5 images gives "1/5".
            subtitle.setText(String.format("%d/%d", pos + 1, count));
            title.setText(Get_Image_Activity.dirList.get(pos).getFolder_name());
        }
    }

    public void ShowAlertDialog() {
        final DialogDeleteBinding binding = DialogDeleteBinding.inflate(LayoutInflater.from(FullViewImageActivity.this));

        final Dialog dialog = new Dialog(FullViewImageActivity.this, R.style.dialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        binding.bottom.save.setText("Yes, Delete!");
        binding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(FullViewImageActivity.this,
                R.color.card_logo));
        binding.logo.img.setImageDrawable(ContextCompat.getDrawable(FullViewImageActivity.this,
                R.drawable.ic_bottom_delete));

        binding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String image = Get_Image_Activity.dirList.get(pos).getFolder_path();
                    File delete_Image = new File(image);
                    // The list and the pager are only changed if the file was actually removed
                    // from disk. If the delete fails, the dialog just closes and the flag stays as
                    // it was.
                    if (delete_Image.delete()) {
                        AppConstants.refreshFiles(FullViewImageActivity.this, delete_Image);
                        Get_Image_Activity.dirList.remove(pos);
                        // This is checked after the removal, so a count of zero means the image
                        // just deleted was the last one.
                        if (adapter.getCount() == 0) {
                            // File.delete only removes a directory that is empty, so the folder
                            // goes only if nothing else is left in it.
                            directory.delete();
                            AppConstants.refreshFiles(FullViewImageActivity.this, directory);
                            resultFlag = 1;
                            onBackPressed();
                        } else {
                            // A fresh adapter makes the ViewPager rebuild all its pages. Reusing
                            // pos then shows the image that moved into the deleted slot, and
                            // ViewPager clamps the index if the last item was removed.
                            adapter = new FullScreenImageAdapter(FullViewImageActivity.this,
                                    Get_Image_Activity.dirList);
                            viewPager.setAdapter(adapter);
                            viewPager.setCurrentItem(pos);
                            adapter.notifyDataSetChanged();
                            resultFlag = 2;
                        }
                    }
                    // The dialog is dismissed whether or not the delete succeeded.
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void File_Info_Dialog() {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(FullViewImageActivity.this,
                    R.style.bottomSheetDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.file_info_layout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final CardView close = dialog.findViewById(R.id.close);
            final TextView f_name = dialog.findViewById(R.id.f_name);
            final TextView f_path = dialog.findViewById(R.id.f_path);
            final TextView f_date = dialog.findViewById(R.id.f_date);
            final TextView f_size = dialog.findViewById(R.id.f_size);
            AllImage image = Get_Image_Activity.dirList.get(pos);
            f_name.setText(image.getFolder_name());
            f_path.setText(image.getFolder_path());
            // getSize is divided by 1024 twice. For example, 3,145,728 gives 3072 KB and 3.00 MB,
            // shown as "3.00MB". A value of 512,000 gives 0.49 MB, which is not above 1, so it is
            // shown as "500.00 KB".
            double size = image.getSize();
            size = size / (1024);
            double megabytes = size / (1024);
            String sizeText;
            if (megabytes > 1) {
                DecimalFormat precision = new DecimalFormat("0.00");
                sizeText = precision.format(megabytes).concat("MB");
            } else {
                sizeText = String.format("%.2f", size).concat(" KB");
            }
            // The date pattern ignores the locale and always writes month/day/year.
            DateFormat simple = new SimpleDateFormat("MM/dd/yyyy");
            String myDate = simple.format(image.getLastmodified());
            f_date.setText(myDate);
            f_size.setText(sizeText);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed so that it returns the same result as the back
        // key.
        onBackPressed();
        return super.onSupportNavigateUp();
    }


    @Override
    public void onBackPressed() {
        Intent i = getIntent();
        // The Flag extra is added to the launching intent itself. When resultFlag is 0, no Flag
        // extra is added, but result code 2 is still set.
        if (resultFlag == 2)
            i.putExtra("Flag", 2);
        else if (resultFlag == 1)
            i.putExtra("Flag", 1);
        setResult(2, i);
        finish();
        super.onBackPressed();
    }

    private boolean IsSupportedFile(String filePathName) {
        // The extension is whatever follows the last dot. With no dot, lastIndexOf returns -1, so
        // the whole string is used as the extension.
        String ext = filePathName.substring((filePathName.lastIndexOf(".") + 1),
                filePathName.length());
        String supportedFileFormatsStr = "jpg;jpeg;png";
        List<String> supportedFileFormatsList =
                Arrays.asList(supportedFileFormatsStr.split("\\s*;\\s*"));
        // The extension is lower-cased before matching, so "photo.PNG" gives "png" and matches,
        // while "photo.gif" does not.
        if (supportedFileFormatsList.contains(ext.toLowerCase(Locale.getDefault()))) {
            return true;
        } else
            return false;
    }

}
