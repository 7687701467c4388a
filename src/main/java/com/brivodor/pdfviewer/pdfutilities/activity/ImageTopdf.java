/*
 * Collects an ordered list of image URIs from the camera, the system document picker, an in-app
 * gallery screen or a crop round-trip, shows them in a reorderable three-column grid, and turns
 * them into a PDF with one page per image. The list `imageuri` is the shared state: pickers append
 * to it, the grid callbacks reorder or remove entries, and a crop result replaces the entry at
 * `selectedPos`. Pressing next opens a save dialog, and once the name is unused `callAsynk` shows
 * a progress dialog and builds a `creatingPDF`, whose constructor starts the IO-thread work that
 * decodes, optionally greys, rotates, recompresses and draws each image. The progress dialog and
 * that work share `isCanceled` and `outputFile`, and a finished run is returned through setResult
 * before the activity finishes and clears its cache temp folder.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.adapter.ImageAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityImageTopdfBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.GridListener;
import com.brivodor.pdfviewer.pdfutilities.listener.ProgressListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.model.VideoInfo;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.brivodor.pdfviewer.pdfutilities.utility.DialogUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.brivodor.pdfviewer.pdfutilities.utility.SwipeAndDragGrid;
import com.brivodor.pdfviewer.pdfutilities.utility.Utils;
import com.brivodor.pdfviewer.pdfutilities.utility.adBackScreenListener;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the grid's GridListener for move, delete and edit events and as the EasyPermissions
 * callback target for the camera permission flow.
 */
public class ImageTopdf extends BaseActivityBinding implements GridListener, EasyPermissions.PermissionCallbacks {
    ActivityImageTopdfBinding binding;
    public static int IMAGE_CAPTURE = 1005;
    /**
     * Request code for the camera permission; onRequestPermissionsResult matches it to open the
     * camera once the grant arrives.
     */
    private static final int CAMERA_REQUEST_CODE = 7500;
    /**
     * Absolute path of the temp file handed to the camera app; the capture callback reads it back
     * to see whether a photo was written.
     */
    String mCurrentPhotoPath;
    ImageAdapter imageAdapter;
    String[] PERMISSIONS = {Manifest.permission.CAMERA};
    ArrayList<Image> gallaryImages;
    public static int DOCUMENTS_REQUEST_PICK = 1001;
    /**
     * Kept so the settings button inside show_alert can dismiss the dialog it belongs to.
     */
    AlertDialog mMyDialog;
    /**
     * Index of the image sent to the cropper; onActivityResult writes the cropped URI into
     * whatever entry holds this index when the crop returns.
     */
    int selectedPos = 0;
    /**
     * Set by the creatingPDF constructor; the progress dialog callbacks delete it on cancel and
     * the result handlers report or delete it.
     */
    File outputFile;
    creatingPDF asyntask;
    /**
     * URI strings in page order: index 0 becomes the first PDF page.
     */
    ArrayList<String> imageuri;
    /**
     * Working bitmap for the current page, written on the IO thread inside the conversion loop.
     */
    Bitmap greyBmp;
    DialogUtils dialogUtils;
    /**
     * JPEG quality for the current run, picked from the compression type; an unmatched type leaves
     * the previous value, which starts at 0.
     */
    int quality;
    /**
     * Set on the main thread by the progress dialog callbacks and read by the delayed start and
     * the IO-thread loop.
     */
    private boolean isCanceled = false;
    /**
     * Holds the conversion subscription so a cancel can clear it and onDestroy can dispose it.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    Uri urifinal;
    /**
     * Storage permissions requested with code 1009 before the in-app gallery opens on API 29 and
     * below.
     */
    String[] PERMISSIONSNEW = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] PERMISSIONS1 = {Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * Returns false at the first permission that is not granted; below API 23, or with a null
     * context or array, it returns true without checking, as runtime grants only exist from API
     * 23.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Creates an empty .jpg in the app cache directory named "JPEG_" plus a second-resolution
     * timestamp and an underscore; createTempFile appends random digits, so two calls in the same
     * second still get distinct files. Returns null when creation throws.
     */
    public static File createImageFile(Context mContext) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = mContext.getCacheDir();
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;

    }

    /**
     * Builds a new bitmap of the same size and config and fills it pixel by pixel with the luma
     * weights 0.299, 0.587 and 0.114, keeping alpha. Pure red (255, 0, 0) becomes gray 76, since
     * 0.299 × 255 = 76.245 and the cast truncates. Cost grows with width times height because each
     * pixel goes through getPixel and setPixel.
     */
    public static Bitmap grayScaleImage(Bitmap bmp) {
        Bitmap bmpGrayscale = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        int A, R, G, B;
        int pixel;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        for (int x = 0; x < width; ++x) {
            for (int y = 0; y < height; ++y) {
                pixel = bmp.getPixel(x, y);
                A = Color.alpha(pixel);
                R = Color.red(pixel);
                G = Color.green(pixel);
                B = Color.blue(pixel);
                int gray = (int) (0.299 * R + 0.587 * G + 0.114 * B);
                bmpGrayscale.setPixel(x, y, Color.argb(A, gray, gray, gray));
            }
        }
        return bmpGrayscale;
    }


    /**
     * Returns a new bitmap drawn through a rotation matrix; for 90 and 270 degrees the width and
     * height come out swapped, and the true filter flag smooths the resampling.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_topdf);
        AdConstants.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Back presses go through MainActivity.BackPressedAd, and only when its listener calls
        // BackScreen does the activity finish and clear the crop temp folder.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(ImageTopdf.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                        deleteTempFolder();
                    }
                });
            }
        });
        // imageuri must exist before setAdapter passes it to ImageAdapter and before any picker
        // appends to it.
        init();
    }

    private void init() {
        imageuri = new ArrayList<String>();
    }


    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbarSplit.toolBar);
        binding.toolbarSplit.imgNext.setVisibility(View.VISIBLE);
        binding.toolbarSplit.title.setText("Image to PDF");
        // The toolbar back button goes through the dispatcher, so it takes the same ad-then-finish
        // path as the system back key.
        binding.toolbarSplit.cardBack.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        binding.toolbarSplit.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list shows a toast instead of opening the save dialog.
                if (imageuri.size() > 0) {
                    dialogUtils = new DialogUtils(ImageTopdf.this, new DialogUtils.SaveImageListenerListenere() {
                        @Override
                        public void onSaveClickListener(String filename, int compressType, String password, boolean isscale, boolean isPasswoedEnable) {
                            // Above API 29 the name is checked twice, first through
                            // FolderCreation.isFolderExists and then as a plain file path; on
                            // older versions only the file path is checked, and either hit shows a
                            // toast instead of converting.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                if (FolderCreation.isFolderExists(context, FolderCreation.FOLDER_IMAGE_TO_PDF, filename)) {
                                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                                } else {
                                    File target = new File(FolderCreation.PATH_IMAGE_TO_PDF() + "/" + filename + ".pdf");
                                    if (target.exists()) {
                                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The dialog gives isscale before isPasswoedEnable, while
                                        // callAsynk takes them in the opposite order, so the
                                        // arguments are swapped here on purpose.
                                        callAsynk(filename, compressType, password, isPasswoedEnable, isscale);
                                    }
                                }
                            } else {
                                File target = new File(FolderCreation.PATH_IMAGE_TO_PDF() + "/" + filename + ".pdf");
                                if (target.exists()) {
                                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                                } else {
                                    callAsynk(filename, compressType, password, isPasswoedEnable, isscale);
                                }
                            }
                        }
                    });
                    dialogUtils.onSaveDialogImages();
                } else {
                    Toast.makeText(ImageTopdf.this.getApplicationContext(), "Select at least one time", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void initMethods() {
        // Sets up the floating menu, then the grid's layout manager, then the adapter, which also
        // sets the empty-state view.
        initFab();
        setupRecycler();
        setAdapter();
    }

    @Override
    protected void setOnClicks() {

    }

    /**
     * The three sub-buttons share one listener that tells them apart by view reference, and the
     * main button toggles the card holding them.
     */
    private void initFab() {
        binding.camera.setOnClickListener(onButtonClick());
        binding.gallary.setOnClickListener(onButtonClick());
        binding.document.setOnClickListener(onButtonClick());
        binding.fabMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.cardSubFab.getVisibility() == View.VISIBLE) {
                    binding.cardSubFab.setVisibility(View.GONE);
                    binding.fabMenu.setImageDrawable(ContextCompat.getDrawable(ImageTopdf.this, R.drawable.ic_fab_add));
                    // The hide branch sets the view GONE at once and gives the fade a 2000 ms
                    // start offset with no duration, while the show branch fades in over 2000 ms.
                    AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);// toggle visibility with animation
                    AnimationSet animation = new AnimationSet(false);
                    animation.addAnimation(alpha);
                    alpha.setStartOffset(2000); // delay
                    binding.cardSubFab.startAnimation(animation);
                } else {
                    binding.cardSubFab.setVisibility(View.VISIBLE);
                    binding.fabMenu.setImageDrawable(ContextCompat.getDrawable(ImageTopdf.this, R.drawable.ic_fab_cancel));
                    AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);// toggle visibility with animation
                    AnimationSet animation = new AnimationSet(false);
                    animation.addAnimation(alpha);
                    animation.setDuration(2000);
                    binding.cardSubFab.startAnimation(animation);
                }
            }
        });
    }

    private void setupRecycler() {
        // Three columns laid out vertically.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.imagesSample1.setLayoutManager(manager);
        binding.imagesSample1.setNestedScrollingEnabled(true);
        binding.imagesSample1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The menu button hides on any downward scroll (dy > 0) and reappears on an upward
                // or zero scroll.
                if (dy > 0) binding.fabMenu.setVisibility(View.GONE);
                else binding.fabMenu.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The adapter gets the shared list and this activity as its listener; SwipeAndDragGrid wraps
     * the adapter as the ItemTouchHelper callback, and the helper is both handed to the adapter
     * and attached to the grid so touch gestures are handled there.
     */
    private void setAdapter() {
        imageAdapter = new ImageAdapter(getApplicationContext(), imageuri, this);
        SwipeAndDragGrid swipeAndDragGrid = new SwipeAndDragGrid(imageAdapter);
        final ItemTouchHelper touchHelper = new ItemTouchHelper(swipeAndDragGrid);
        imageAdapter.setTouchHelper(touchHelper);
        binding.imagesSample1.setAdapter(imageAdapter);
        touchHelper.attachToRecyclerView(binding.imagesSample1);
        listIsEmpty();
    }

    private View.OnClickListener onButtonClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The camera button goes through the permission check before any capture
                    // starts.
                    if (v == binding.camera) {
                        requestPermission();
                    } else if (v == binding.document) {
                        // Opens the system document picker for images with multiple selection
                        // allowed and read access granted on the returned URIs.
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.setType("image/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        activityLauncher.launch(intent, result -> {
                            Intent resultData = result.getData();
                            if (resultData != null) {
                                // A multi-selection arrives as ClipData and a single pick as
                                // getData; every URI is appended in the order given, and a
                                // cancelled picker returns no data, which leaves the list
                                // unchanged.
                                if (resultData.getClipData() != null) {
                                    for (int i = 0; i < resultData.getClipData().getItemCount(); i++) {
                                        Uri uri = resultData.getClipData().getItemAt(i).getUri();
                                        imageuri.add(uri.toString());
                                    }
                                } else if (resultData != null) {
                                    Uri uri = resultData.getData();
                                    imageuri.add(uri.toString());
                                }
                                imageAdapter.notifyDataSetChanged();
                                listIsEmpty();
                            }
                        });
                    } else if (v == binding.gallary) {
                        // On API 29 and below the storage permissions must be held first; if they
                        // are missing they are requested with code 1009 and the gallery does not
                        // open on this tap, since the 1009 result handling never launches it.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            boolean isPermission = hasPermissions(context, PERMISSIONSNEW);
                            if (!isPermission) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermissions(PERMISSIONSNEW, 1009);
                                }
                            } else {
                                Intent intent = new Intent(ImageTopdf.this, GalleryActivity.class);
                                activityLauncher.launch(intent, result -> {
                                    Intent data = result.getData();
                                    if (data != null) {
                                        // GalleryActivity returns its picks as VideoInfo items
                                        // under "imageList", and each one's URI is appended in
                                        // that order.
                                        ArrayList<VideoInfo> pickedImages = data.getParcelableArrayListExtra("imageList");
                                        for (int i = 0; i < pickedImages.size(); i++) {
                                            VideoInfo model = pickedImages.get(i);
                                            imageuri.add(model.getUri().toString());
                                        }
                                        imageAdapter.notifyDataSetChanged();
                                        listIsEmpty();
                                    }
                                });
                            }
                        } else {
                            // Above API 29 the in-app gallery opens with no storage check.
                            Intent intent = new Intent(ImageTopdf.this, GalleryActivity.class);
                            activityLauncher.launch(intent, result -> {
                                Intent data = result.getData();
                                if (data != null) {
                                    ArrayList<VideoInfo> pickedImages = data.getParcelableArrayListExtra("imageList");
                                    for (int i = 0; i < pickedImages.size(); i++) {
                                        VideoInfo model = pickedImages.get(i);
                                        imageuri.add(model.getUri().toString());
                                    }
                                    imageAdapter.notifyDataSetChanged();
                                    listIsEmpty();
                                }
                            });

                        }
                    }
                    // The sub-menu closes after any of the three buttons, including when only a
                    // permission request was made; exceptions in this listener are printed and
                    // swallowed.
                    binding.cardSubFab.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    /**
     * Opens the camera when the permission is already held; otherwise requests it with
     * CAMERA_REQUEST_CODE and the app name as the rationale text, and the grant comes back through
     * onRequestPermissionsResult.
     */
    public void onCamera() {
        String[] perm = {Manifest.permission.CAMERA};
        if (isHasPermissions(this, perm)) {
            openCamera();
        } else {
            requestPermissions(context, getString(R.string.app_name), CAMERA_REQUEST_CODE, perm);
        }
    }

    private void requestPermissions(Context context, String message, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, message, requestCode, perms);
    }


    /**
     * Only a permanent denial leads anywhere: the EasyPermissions settings dialog sends the user
     * to the app settings.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> permissions) {

    }

    /**
     * Routes the up arrow through onBackPressed, which reaches the dispatcher callback registered
     * in setBinding.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Does nothing unless some installed app handles ACTION_IMAGE_CAPTURE.
     */
    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile(this);
                // When createImageFile returns null this line throws, the catch logs it and
                // photoFile stays null, so the launch below is skipped.
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                Log.i("Main", "IOException");
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Replaces the process VM policy with one built from an empty builder, so no VM
                // checks or penalties stay active.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The authority must match a FileProvider declared for the app, otherwise
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this, "com.brivodor.pdfviewer.pdfutilities.easyphotopicker.fileprovider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The callback ignores the result code and adds the photo only when the temp file
                // is non-empty, so a cancelled capture that leaves the zero-byte file adds
                // nothing; the entry is stored as a file URI.
                activityLauncher.launch(cameraIntent, result -> {
                    File imgFile = new File(mCurrentPhotoPath);
                    if (imgFile.length() > 0) {
                        imageuri.add(Uri.fromFile(imgFile).toString());
                        imageAdapter.notifyDataSetChanged();
                        listIsEmpty();
                    }
                });
            }
        }
    }


    /**
     * Camera button entry point; the permission check and launch live in onCamera.
     */
    public void requestPermission() {
        onCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A camera grant in the first slot opens the camera; for any other outcome and any request
        // code, a permanent denial of any listed permission shows the EasyPermissions settings
        // dialog.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            openCamera();
        else if (EasyPermissions.somePermissionPermanentlyDenied(this, Arrays.asList(permissions))) {
            new AppSettingsDialog.Builder(this).build().show();
        }


        // For the storage request, a denied permission whose rationale should not be shown sends
        // the user to settings through show_alert and stops; otherwise every denial marks status 1
        // and the request is repeated. With both permissions denied and rationale allowed, the
        // loop ends with status 1 and the prompt appears again.
        if (requestCode == 1009) {
            int status = 0;
            for (int position = 0; position < permissions.length; position++) {
                String permission = permissions[position];
                int result = grantResults[position];
                if (result == PackageManager.PERMISSION_DENIED) {
                    boolean showrationle = false;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        showrationle = shouldShowRequestPermissionRationale(permission);
                    }
                    if (!showrationle) {
                        show_alert(1009);
                        return;
                    }
                    status = 1;
                }
            }
            if (status == 1) {
                ActivityCompat.requestPermissions(this, PERMISSIONSNEW, 1009);
            }
        }
    }

    /**
     * Shows a non-cancelable dialog whose only button opens this app's details page in system
     * settings with the given request code and then dismisses the dialog through mMyDialog.
     */
    public void show_alert(final int REQUEST_VALUE) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("This application requires permission. Please ensure that this is enabled in settings, then press the back button to continue");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(myAppSettings, REQUEST_VALUE);
                mMyDialog.dismiss();
            }
        });
        mMyDialog = alertDialogBuilder.show();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Removing first shifts later entries down by one, so inserting at toPosition leaves the item
     * at final index toPosition. For [a, b, c, d] moved 0 to 2: removal gives [b, c, d] and
     * insertion gives [b, c, a, d]; notifyItemMoved then animates just that move.
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        String prev = imageuri.get(fromPosition);
        imageuri.remove(fromPosition);
        imageuri.add(toPosition, prev);
        imageAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDeleted(PdfFileModel item) {

    }

    @Override
    public void onItemDeleted(int item) {
        // The int argument picks the index overload of remove, so the entry at that position is
        // dropped, not a matching value.
        imageuri.remove(item);
        imageAdapter.notifyDataSetChanged();
        listIsEmpty();
    }

    /**
     * Records the position, creates a uniquely named empty target in cache/TempFolder from the
     * current millisecond time, and starts the cropper with free-style cropping; the result comes
     * back to onActivityResult under UCrop.REQUEST_CROP.
     */
    @Override
    public void onImageEdit(int item) {
        selectedPos = item;
        File file = new File(getCacheDir(), "TempFolder/temp" + System.currentTimeMillis() + ".jpg");
        if (!file.exists()) {
            // Creates TempFolder the first time a crop is started.
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        UCrop.of(Uri.parse(imageuri.get(item)), Uri.fromFile(file.getAbsoluteFile()))
                .withOptions(options)
                .start(this);
    }

    /**
     * Deletes only the direct entries of TempFolder and then the folder; File.delete returns false
     * for a directory that still has contents, so anything left inside keeps the folder. Crop
     * outputs in the list live here, so this runs only when the activity finishes.
     */
    private void deleteTempFolder() {
        File folder = new File(getCacheDir(), "TempFolder");

        if (folder.exists() && folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            folder.delete();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent returns before any branch, so results that carry no data change
        // nothing.
        if (data == null) return;
        // ImagePicker results are appended through printImages; a successful crop replaces the
        // entry at selectedPos and redraws only that cell, and a crop error leaves the list as it
        // was.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            gallaryImages = (ArrayList<Image>) ImagePicker.getImages(data);
            printImages(gallaryImages);

        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            imageuri.set(selectedPos, resultUri.toString());
            imageAdapter.notifyItemChanged(selectedPos);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
        }
    }

    /**
     * Appends each picked image's path string in pick order, then refreshes the grid and the
     * empty-state view; a null list does nothing.
     */
    private void printImages(List<Image> images) {
        if (images == null) return;

        for (int i = 0, l = images.size(); i < l; i++) {
            imageuri.add(images.get(i).getPath());
        }
        imageAdapter.notifyDataSetChanged();
        listIsEmpty();
    }

    private void callAsynk(String filename, int compresstype, String password, boolean isPasswoedEnable, boolean isscale) {
        // Closes the dialog held by the save-dialog DialogUtils before this field is replaced with
        // the progress dialog's instance.
        dialogUtils.dismissProgressDialog();
        isCanceled = false;
        try {
            dialogUtils = new DialogUtils(ImageTopdf.this, new ProgressListener() {
                @Override
                public void onProgrssListener() {
                    // Deletes any output file already created and raises the flag that the IO loop
                    // checks before each image.
                    if (outputFile != null && outputFile.exists()) {
                        outputFile.delete();
                    }
                    isCanceled = true;
                }

                @Override
                public void onProgressCancled() {
                    isCanceled = true;
                    // Clearing stops the result handler, so the finish-and-return path below is
                    // not run after a cancel.
                    disposable.clear();
                }
            }, imageuri.size());
            dialogUtils.onProgressDialog(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ad-free users start conversion at once; the run is built on the main thread either way.
        if (AppPref.getIsAdfree(ImageTopdf.this)) {
            asyntask = new creatingPDF(filename, compresstype, password, isPasswoedEnable, isscale);
        } else {
            // Users without ad-free status wait 4000 ms before conversion starts. The progress
            // dialog above is shown at once in both cases.
            Handler handler = new Handler(getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A cancel during the wait means creatingPDF is never built, so no output file
                    // is created at all.
                    if (!isCanceled)
                        asyntask = new creatingPDF(filename, compresstype, password, isPasswoedEnable, isscale);
                }
            }, 4000);
        }
    }


    /**
     * All work happens in the constructor: it creates the output file, sets the progress maximum
     * and subscribes the conversion, and the instance itself only sits in asyntask.
     */
    public class creatingPDF {
        int i;
        String filename, password;
        int compresstype;
        boolean isPasswoedEnable, isscale;

        public creatingPDF(String filename, int compresstype, String password, boolean isPasswoedEnable, boolean isscale) {
            // Output folders are created before the path below is used.
            FolderCreation.CreateDirecory();
            this.filename = filename;
            this.password = password;
            this.isPasswoedEnable = isPasswoedEnable;
            this.compresstype = compresstype;
            this.isscale = isscale;
            // The output file is created empty before any page is built. The progress dialog's
            // handlers delete it through outputFile when the user stops the job.
            outputFile = new File(FolderCreation.PATH_IMAGE_TO_PDF() + "/" + filename + ".pdf");
            if (!outputFile.exists()) {
                outputFile.getParentFile().mkdirs();
                try {
                    outputFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The maximum is the image count, while setProgressBar gets the zero-based index, so
            // the last image reports size minus one.
            dialogUtils.progressBar.setMax(imageuri.size());
            disposable.add(
                    Observable.fromCallable(() -> {
                                // The document is built in memory on an IO thread and written to
                                // disk once, after the loop.
                                PDDocument doc = new PDDocument();
                                for (int i = 0; i < imageuri.size(); i++) {
                                    // decodeFile downsamples by a power of two before any other
                                    // step, which keeps each page bitmap near 1024 pixels or
                                    // smaller on its shorter side.
                                    Bitmap bitmap = decodeFile(Uri.parse(imageuri.get(i)));
                                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                    // Greying happens before the EXIF rotation, so the rotation
                                    // works on the greyed copy.
                                    if (isscale) {
                                        greyBmp = grayScaleImage(bitmap);
                                    } else {
                                        greyBmp = bitmap;
                                    }
                                    // Rotates by the EXIF orientation read again from the same
                                    // URI.
                                    greyBmp = getBitmap(greyBmp, Uri.parse(imageuri.get(i)));
                                    if (compresstype == AppConstants.COMPRESS_LOW) {
                                        quality = 20;
                                    } else if (compresstype == AppConstants.COMPRESS_MEDIUM) {
                                        quality = 60;
                                    } else if (compresstype == AppConstants.COMPRESSION_HIGH) {
                                        quality = 80;
                                    } else if (compresstype == AppConstants.COMPRESS_NO_COMPRESSION) {
                                        quality = 100;
                                    }
                                    // Cancellation is checked once per image, before compressing.
                                    // A cancel therefore takes effect between pages, the save
                                    // below is skipped and the output file is deleted.
                                    if (isCanceled) {
                                        break;
                                    } else {
                                        try {
                                            // The bitmap is compressed to JPEG in memory and
                                            // decoded back so the page shows the chosen
                                            // compression; JPEGFactory then encodes it again at
                                            // 0.9 for the PDF.
                                            greyBmp.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        Bitmap bitmapcompress = BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()));
                                        if (bitmapcompress != null) {
                                            // Page size equals pixel size in PDF points, so a 1000
                                            // × 750 bitmap gives a 1000 × 750 point page with the
                                            // image drawn to fill it; if the round-trip decode
                                            // returns null no page is added, but progress still
                                            // advances.
                                            PDRectangle pdRectangle = new PDRectangle(0, 0, bitmapcompress.getWidth(), bitmapcompress.getHeight());
                                            PDPage blankPage = new PDPage(pdRectangle);
                                            doc.addPage(blankPage);
                                            try {
                                                PDPageContentStream contentStream = new PDPageContentStream(doc, blankPage);
                                                PDImageXObject pdImageXObject = JPEGFactory.createFromImage(doc, bitmapcompress, .9f);
                                                contentStream.drawImage(pdImageXObject, 0, 0, bitmapcompress.getWidth(), bitmapcompress.getHeight());
                                                contentStream.addRect(0, 0, bitmapcompress.getWidth(), bitmapcompress.getHeight());
                                                contentStream.close();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // Copies the loop index into a final local for the UI
                                        // lambda.
                                        final int finalI = i;
                                        runOnUiThread(() -> dialogUtils.setProgressBar(finalI));
                                    }
                                }
                                try {
                                    // Saves only when not cancelled and then, when a password was
                                    // set, passes the saved file to Utils.protect; the finally
                                    // block closes the document on every path.
                                    if (!isCanceled) {
                                        doc.save(outputFile.getPath());
                                        if (isPasswoedEnable)
                                            Utils.protect(outputFile, password);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    return null;
                                } finally {
                                    doc.close();
                                }
                                // Removes the empty or partial file after a cancel that reached
                                // this point.
                                if (isCanceled) {
                                    outputFile.delete();
                                }
                                // RxJava 2 needs a non-null value from fromCallable before onNext
                                // fires. Returning null makes the stream fail instead, so the
                                // result handler below does not run on the save-failure path;
                                // the error handler after it reports the failure.
                                return false;
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(unused -> {
                                        // Runs when the callable returns normally, including after
                                        // a cancel from onProgrssListener, which does not clear
                                        // the subscription; the intent then carries GeneratedPdf
                                        // false with the deleted file's path. Result code 2001 is
                                        // set before finishing and clearing the temp folder.
                                        dialogUtils.dismissProgressDialog();
                                        Intent returnIntent = new Intent();
                                        if (isCanceled) {
                                            returnIntent.putExtra("GeneratedPdf", false);
                                        } else {
                                            returnIntent.putExtra("GeneratedPdf", true);
                                        }
                                        returnIntent.putExtra("FilePath", outputFile.getPath());
                                        returnIntent.putExtra(AppConstants.TOOL_CONSTANS, AppConstants.IMAGE_TO_PDF);
                                        setResult(2001, returnIntent);
                                        finish();
                                        deleteTempFolder();
                                        AppConstants.refreshFiles(ImageTopdf.this, outputFile);

                                    }, throwable -> {
                                        // Unreadable images and save failures end here.
                                        throwable.printStackTrace();
                                        // Closes the progress dialog, removes any partial file and
                                        // shows a toast, leaving the activity open with its list
                                        // intact.
                                        dialogUtils.dismissProgressDialog();
                                        if (outputFile.exists())
                                            outputFile.delete();
                                        Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                                    }
                            )
            );
        }
    }

    /**
     * A bounds-only pass reads the size, then the scale doubles while both halved sides stay at
     * least 512. For 4000 × 3000: 2000 × 1500 gives 2, 1000 × 750 gives 4, and 500 stops the loop,
     * so it decodes near 1000 × 750. Returns null when the file cannot be opened or read.
     */
    private Bitmap decodeFile(File f, int pageWidth, int pageHeight) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            Log.i("DATA", "decodeFile: " + f.getAbsolutePath());
            BitmapFactory.decodeStream(new FileInputStream(f), null, o);
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            while (true) {
                if (width_tmp / 2 < 512 || height_tmp / 2 < 512) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            FileInputStream fei = new FileInputStream(f);
            Bitmap finalbitmap = BitmapFactory.decodeStream(fei, null, o2);
            fei.close();
            return finalbitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the orientation from the file at that path; only 90, 180 and 270 degree tags rotate,
     * while mirrored, transposed, normal and undefined values return the input bitmap itself.
     */
    public Bitmap getBitmap(Bitmap bitmap, String imgpath) {

        ExifInterface ei = null;
        try {
            ei = new ExifInterface(imgpath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);
        Bitmap rotatedBitmap = null;
        switch (orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = rotateImage(bitmap, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = rotateImage(bitmap, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = rotateImage(bitmap, 270);
                break;
            default:
                rotatedBitmap = bitmap;

        }
        return rotatedBitmap;
    }

    /**
     * From API 24 the EXIF data is read from a content-resolver stream, which works for content
     * URIs; older versions read from the URI's path. The orientation switch matches the path-based
     * overload, and unhandled tags return the input bitmap itself.
     */
    public Bitmap getBitmap(Bitmap bitmap, Uri imgpath) {

        android.media.ExifInterface ei = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                InputStream inputStream = null;
                try {
                    inputStream = getContentResolver().openInputStream(imgpath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                ei = new android.media.ExifInterface(inputStream);
            } else {
                ei = new android.media.ExifInterface(imgpath.getPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);
        Bitmap rotatedBitmap = null;
        switch (orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = rotateImage(bitmap, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = rotateImage(bitmap, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = rotateImage(bitmap, 270);
                break;
            default:
                rotatedBitmap = bitmap;

        }
        return rotatedBitmap;
    }

    /**
     * Opens the URI read-only through the content resolver and decodes twice from the same
     * descriptor, first for bounds only and then with the power-of-two sample size found by
     * halving. An image of 1000 × 800 stops at once because 500 is below 512, so it decodes at
     * full size. Returns null when the URI cannot be opened.
     */
    private Bitmap decodeFile(Uri f) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            ParcelFileDescriptor descriptor = ImageTopdf.this.getContentResolver().openFileDescriptor(f, "r");
            FileInputStream fei = new FileInputStream(descriptor.getFileDescriptor());
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, o);
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;

            while (true) {
                if (width_tmp / 2 < 512 || height_tmp / 2 < 512) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            FileInputStream fei1 = new FileInputStream(descriptor.getFileDescriptor());
            Bitmap finalbitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, o2);
            fei1.close();
            return finalbitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The centre placeholder shows only while the list is empty; moves and crop replacements skip
     * this call because they keep the count.
     */
    public void listIsEmpty() {
        if (imageuri.size() > 0) {
            binding.centerlayout.setVisibility(View.GONE);
        } else {
            binding.centerlayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing ends the subscription, so no result or error handler runs against the
        // destroyed activity.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
