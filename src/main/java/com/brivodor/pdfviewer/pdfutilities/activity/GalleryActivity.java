/*
 * Lets the user pick images from the device media store, folder by folder, and returns the picked
 * ones to the caller. On create, a background query reads every image row and groups the rows into
 * per-bucket folder entries. Once it finishes, the main thread builds two lists: a folder list and
 * a three-column image grid. Tapping a folder fills the shared image list with that folder's
 * images and shows the grid. Tapping images toggles them in a selection list that survives folder
 * changes, and the next button hands that selection back as the activity result.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityGalleryBinding;
import com.brivodor.pdfviewer.pdfutilities.model.VideoDir;
import com.brivodor.pdfviewer.pdfutilities.model.VideoInfo;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GalleryActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityGalleryBinding binding;
    /**
     * Folder entries built by getImagesData, one per media bucket, read by DirectoryAdapter by
     * position and by folder clicks to find the tapped folder.
     */
    ArrayList<VideoDir> videoDirs = new ArrayList<>();
    /**
     * Images shown in the grid. It holds every image after the first load, then is cleared and
     * refilled with one folder's images whenever a folder is opened.
     */
    ArrayList<VideoInfo> imageInfos;
    /**
     * Images picked across all folders, in the order they were tapped; this is the list returned
     * to the caller.
     */
    ArrayList<VideoInfo> imageInfosSelcted = new ArrayList<>();
    /**
     * Holds both background loads so onDestroy can cancel any still running.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    DirectoryAdapter adapter;
    boolean isToAddImages = false;
    /**
     * bucketIndex is scratch state for getImagesData, holding the position of the folder matched
     * by the current row.
     */
    int count = 0, bucketIndex = -1;

    String[] Images_PROJECTION = {
            MediaStore.Images.Media.BUCKET_ID,
    };

    /**
     * The provider wraps the selection in parentheses, so this text makes the clause read as a
     * constant true condition followed by a GROUP BY on the first projected columns.
     */
    String BUCKET_GROUP_BY =
            "1) GROUP BY 1,(2";
    /**
     * Puts buckets with the most recent taken date first in grouped queries.
     */
    String BUCKET_ORDER_BY = "MAX(datetaken) DESC";

    String[] PROJECTION_BUCKET = {
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATA};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);

        AdConstants.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        setToolBar();
        isToAddImages = getIntent().getBooleanExtra("isFromDisplay", false);
        Log.e("TAKEN", "onClick: FIRST");
        // The adapters are attached only when this background load completes, so both lists stay
        // unset until then.
        loadImages();
        // Next stays hidden until checkCount sees at least one selected image.
        binding.toolbarSplit.imgNext.setVisibility(View.GONE);

        binding.folderName.setOnClickListener(this);

        binding.toolbarSplit.imgNext.setOnClickListener(this);
    }

    private void setToolBar() {
        setSupportActionBar(binding.toolbarSplit.toolBar);
        binding.toolbarSplit.title.setText("Select Images");
        getBackCall();

        // The back card goes through the dispatcher, so it obeys the callback from getBackCall and
        // can return from the grid instead of closing the screen.
        binding.toolbarSplit.cardBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar up arrow into the same back callback.
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }

    private void loadImages() {

        showProgressBar();
        // getImagesData runs on an io thread. The returned boolean only signals completion and its
        // value is ignored.
        disposable.add(Observable.fromCallable(() -> {
            getImagesData(GalleryActivity.this);
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            // Back on the main thread, controls are re-enabled and the lists attached.
            hideProgressBar();
            setAdapter();
        }));
    }

    private void setAdapter() {
        adapter = new DirectoryAdapter(GalleryActivity.this);
        // Image grid with three columns per row; the folder list below uses a single column.
        binding.videoList.setLayoutManager(new GridLayoutManager(this, 3));

        binding.videoListAlbums.setLayoutManager(new LinearLayoutManager(this));
        binding.videoListAlbums.setHasFixedSize(true);
        binding.videoListAlbums.setAdapter(adapter);
        try {
            // This adapter reads the imageInfos field on every bind and count, so setImagesAdapter
            // can change the list in place and just notify, without replacing the adapter.
            binding.videoList.setAdapter(new RecyclerView.Adapter() {


                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new ImagePickHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    VideoInfo info;
                    if (holder instanceof ImagePickHolder) {
                        info = imageInfos.get(position);
                        ((ImagePickHolder) holder).txtSize.setText(AppConstants.formatSize(imageInfos.get(position).getSize()));
                        Glide.with(GalleryActivity.this).load(imageInfos.get(position).getUri()).into(((ImagePickHolder) holder).imageView);

                        // Holders are recycled, so both branches are needed: a card that outlined
                        // a selected image must lose its stroke when rebound to an unselected one.
                        if (imageInfos.get(position).isSelected()) {
                            ((ImagePickHolder) holder).cardView.setStrokeWidth(5);
                            ((ImagePickHolder) holder).cardView.setStrokeColor(ContextCompat.getColor(GalleryActivity.this, R.color.colorPrimary));
                        } else {
                            ((ImagePickHolder) holder).cardView.setStrokeWidth(0);
                        }

                        ((ImagePickHolder) holder).bind(info);
                    }
                }

                @Override
                public int getItemCount() {
                    return imageInfos.size();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the view tree recursively so every nested child, not just the container, is enabled or
     * disabled.
     */
    private void setViewInteract(View v, boolean flag) {
        v.setEnabled(flag);
        if (v instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) v).getChildCount(); index++) {
                setViewInteract(((ViewGroup) v).getChildAt(index), flag);
            }
        }
    }

    private void showProgressBar() {
        // Disables the whole container while a load runs, so taps cannot reach lists that are
        // still being filled.
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    public class ImagePickHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;
        TextView txtSize, imgSelectNo;
        LinearLayout rels;
        MaterialCardView cardView;
        LinearLayout llSelection;

        public ImagePickHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            txtSize = itemView.findViewById(R.id.txtSize);
            rels = itemView.findViewById(R.id.rels);
            cardView = itemView.findViewById(R.id.cardImg);
            llSelection = itemView.findViewById(R.id.llImageSelection);
            imgSelectNo = itemView.findViewById(R.id.imgSelectNo);
        }

        public void bind(final VideoInfo videoInfo) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped item is looked up by its current adapter position, while the
                    // selection list is changed through the captured videoInfo; both normally
                    // refer to the same item for the bound row.
                    if (imageInfos.get(getAdapterPosition()).isSelected()) {
                        // Removal matches through VideoInfo's equals, which is also what lets
                        // selections made in another folder be recognised later.
                        imageInfosSelcted.remove(videoInfo);
                        imageInfos.get(getAdapterPosition()).setSelected(false);
                        // Update the selection number
                        videoInfo.setSelectionNumber(getSelectedImageCount());
                        cardView.setStrokeWidth(0);
                    } else {
                        imageInfosSelcted.add(videoInfo);
                        imageInfos.get(getAdapterPosition()).setSelected(true);
                        cardView.setStrokeWidth(5);
                        cardView.setStrokeColor(ContextCompat.getColor(GalleryActivity.this, R.color.colorPrimary));
                        // Set the selection number
                        videoInfo.setSelectionNumber(0); // Reset the selection number
                        updateSelectionNumbers(); // Update selection numbers for all selected images
                    }

                    // Refreshes the toolbar title and next button after every toggle.
                    checkCount();

                }
            });
        }

        // Method to get the count of selected images
        private int getSelectedImageCount() {
            int count = 0;
            for (VideoInfo info : imageInfos) {
                if (info.isSelected()) {
                    count++;
                }
            }
            return count;
        }

        // Method to update selection numbers for all selected images
        private void updateSelectionNumbers() {
            int number = 1;
            for (VideoInfo info : imageInfos) {
                if (info.isSelected()) {
                    info.setSelectionNumber(number++);
                }
            }
        }
    }

    public class DirectoryAdapter extends RecyclerView.Adapter {
        Context context;

        public DirectoryAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_spinner_items, parent, false);
            return new DirectoryHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The thumbnail is the folder's cover uri, which getImagesData sets from the bucket's
            // rows.
            Glide.with(context).load(videoDirs.get(position).getUri()).into(((DirectoryHolder) holder).imageView);
            ((DirectoryHolder) holder).txtName.setText(videoDirs.get(position).getDirName());
            ((DirectoryHolder) holder).txtCount.setText(videoDirs.get(position).getCountS() + "");
        }

        @Override
        public int getItemCount() {
            return videoDirs.size();
        }

        public void setList(ArrayList<VideoDir> videoDirs) {
            // Replaces the outer activity's list, which onBindViewHolder and getItemCount read,
            // then redraws everything.
            GalleryActivity.this.videoDirs = videoDirs;
            notifyDataSetChanged();
        }
    }

    public class DirectoryHolder extends RecyclerView.ViewHolder {

        LinearLayout linMain;
        TextView txtName, txtCount;
        ImageView imageView;

        public DirectoryHolder(@NonNull View itemView) {
            super(itemView);
            linMain = itemView.findViewById(R.id.linMain);
            txtName = itemView.findViewById(R.id.txtName);
            txtCount = itemView.findViewById(R.id.txtAlbumCount);
            imageView = itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Pauses the main thread for 300 ms before switching views.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    binding.folderName.setVisibility(View.VISIBLE);
                    // Shows the opened folder as a path label; a folder named Camera gives ".../
                    // Camera", and tapping this label returns to the folder list.
                    binding.folderName.setText(".../ " + videoDirs.get(getAdapterPosition()).getDirName());

                    binding.videoListAlbums.setVisibility(View.GONE);
                    // Loads this folder's images into the grid in the background and shows it when
                    // done.
                    setImagesAdapter(getAdapterPosition());

                }
            });
        }

    }


    /**
     * Counts rows of a grouped query for the given image uri, returning 0 when the query yields no
     * cursor or no rows.
     */
    private int getCount(Uri images, String bucketId) {
        int result = 0;
        Cursor cursorCount = getContentResolver().query(
                images,
                PROJECTION_BUCKET,
                BUCKET_GROUP_BY,
                new String[]{bucketId},
                BUCKET_ORDER_BY);
        if (cursorCount != null) {
            try {
                if (cursorCount.moveToFirst()) {
                    result = cursorCount.getCount();
                }
            } finally {
                // Closing in finally releases the cursor even if reading its count throws.
                cursorCount.close();
            }
        }
        return result;
    }

    public void getImagesData(Context context) {


        // Only imageInfos is reset here; folder entries are appended to videoDirs.
        imageInfos = new ArrayList<>();
        ContentResolver mContentResolver = context.getContentResolver();

        // Strings to query the database below
        String orderBy = MediaStore.Images.Media.DATE_MODIFIED + " DESC";

        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // These are the specific columns in the content resolver that we want
        // values for.
        String[] imageColumns = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_ID
        };

        Cursor imagesCursor = mContentResolver.query(imagesUri, imageColumns,
                null, null, orderBy);
        // A missing or empty cursor leaves both lists as they are.
        if (imagesCursor != null && imagesCursor.getCount() > 0) {

            while (imagesCursor.moveToNext()) {

                imagesCursor.getString(imagesCursor.getColumnIndex(imageColumns[0]));

                String bucketId = imagesCursor.getString(imagesCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));

                long imageSize = imagesCursor.getLong(imagesCursor.getColumnIndex(imageColumns[3]));
                long modificationDate = imagesCursor.getLong(imagesCursor.getColumnIndex(imageColumns[1]));
                String bucketName = imagesCursor.getString(imagesCursor.getColumnIndex(imageColumns[2]));
                // Images with no bucket display name are grouped under a fixed placeholder name
                // instead of a null one.
                if (bucketName == null) {
                    bucketName = "noNam";
                }
                // Builds the image's content uri from its _ID, which is what Glide loads and what
                // is returned to the caller.
                Uri uri = ContentUris
                        .withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                imagesCursor.getLong(imagesCursor.getColumnIndex(imageColumns[0])));


                // Group the image into its bucket directory
                VideoDir videoDir = new VideoDir(bucketName, bucketId);

                // contains and indexOf find an existing folder through VideoDir's equals, using an
                // entry built from this row's name and bucket id.
                if (videoDirs.contains(videoDir)) {
                    bucketIndex = videoDirs.indexOf(videoDir);
                    // The cover is overwritten on each later row of the bucket, so with
                    // newest-first order it ends as the bucket's oldest modified image.
                    videoDirs.get(bucketIndex).setUri(uri);
                    videoDirs.get(bucketIndex).setCount();

                    videoDirs.get(bucketIndex).addInfoVideo(new VideoInfo(uri, imageSize, modificationDate));

                } else {
                    // First row of a new bucket: the folder starts with this image as both its
                    // first item and its cover.
                    videoDir.setBucketId(bucketId);
                    videoDir.getArrayList().add(new VideoInfo(uri, imageSize, modificationDate));
                    videoDir.setUri(uri);
                    videoDirs.add(videoDir);


                }

                Log.e("TAG", "getImagesData: " + 0);

                // A separate VideoInfo is made for the flat list, so these objects are distinct
                // from those stored in the folders.
                imageInfos.add(new VideoInfo(uri, imageSize, modificationDate));
            }
        }

        if (imagesCursor != null) {
            imagesCursor.close();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Handles the folder label, which returns to the folder list, and the next button, which
        // returns the selection.
        switch (v.getId()) {
            case R.id.folderName:
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Hides the grid and label and shows the folder list again, the same views back
                // does.
                binding.folderName.setVisibility(View.GONE);
                binding.videoList.setVisibility(View.GONE);
                binding.videoListAlbums.setVisibility(View.VISIBLE);
                break;
            case R.id.imgNext:
                sendData();
                break;
        }
    }

    private void sendData() {

        // Reuses the launching intent, so any extras it came with are returned alongside the
        // selection.
        Intent intent = getIntent();
        // VideoInfo must be Parcelable for this call, and the list travels under the key
        // imageList.
        intent.putParcelableArrayListExtra("imageList", imageInfosSelcted);
        // The caller receives this result code together with the selection.
        setResult(2001, intent);
        finish();
    }

    private void checkCount() {

        // The title shows the total across all folders, for example "3 Selected" after picking two
        // here and one elsewhere.
        if (imageInfosSelcted.isEmpty()) {
            binding.toolbarSplit.imgNext.setVisibility(View.GONE);
            binding.toolbarSplit.title.setText("Select Images");
        } else {
            binding.toolbarSplit.title.setText(imageInfosSelcted.size() + " " + "Selected");
            binding.toolbarSplit.imgNext.setVisibility(View.VISIBLE);
        }
    }

    private void getBackCall() {

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back first leaves the grid for the folder list; only from the folder list does
                // it close the activity.
                if (binding.videoList.getVisibility() == View.VISIBLE) {
                    binding.videoList.setVisibility(View.GONE);
                    binding.folderName.setVisibility(View.GONE);
                    binding.videoListAlbums.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
        });
    }

    private void setImagesAdapter(int pos) {

        // The list is emptied on the main thread before the background fill, so the same list
        // object stays shared with the grid adapter.
        imageInfos.clear();
        showProgressBar();
        disposable.add(Observable.fromCallable(() -> {
            // These are the folder's own VideoInfo objects, so their selected flags are set in
            // place from the cross-folder selection before being shown.
            for (VideoInfo info : videoDirs.get(pos).getArrayList()) {
                if (imageInfosSelcted.contains(info)) {
                    info.setSelected(true);
                } else {
                    info.setSelected(false);
                }
                imageInfos.add(info);
            }
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            hideProgressBar();
            // The grid adapter exists only once the first load has attached it, hence the null
            // check.
            if (binding.videoList.getAdapter() != null) {
                binding.videoList.getAdapter().notifyDataSetChanged();
            }
            binding.videoList.setVisibility(View.VISIBLE);
        }));


    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            // Disposing cancels pending loads so their main-thread callbacks cannot touch views
            // after the activity is destroyed.
            disposable.dispose();
        }
        super.onDestroy();
    }
}
