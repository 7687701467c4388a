package com.brivodor.pdfviewer.pdfutilities.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityMainBinding;
import com.brivodor.pdfviewer.pdfutilities.fragment.AllPdfFragment;
import com.brivodor.pdfviewer.pdfutilities.fragment.FavoriteFragment;
import com.brivodor.pdfviewer.pdfutilities.fragment.GeneratedPdfFragment;
import com.brivodor.pdfviewer.pdfutilities.fragment.PdfToolsFragment;
import com.brivodor.pdfviewer.pdfutilities.fragment.RecentFragment;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.model.PdfToolsModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.brivodor.pdfviewer.pdfutilities.utility.PdfFileUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.adBackScreenListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The main screen: five pages switched by the bottom bar (all PDFs, recent, favourites, tools,
 * generated), the drawer, and the multi-select bar that acts on the shown page. It owns the
 * app-wide PDF list, filled by a walk of the device's storage.
 */
public class MainActivity extends BaseActivityBinding {

    /**
     * Every PDF found on the device's storage. Always an ArrayList (RecentFragment.newInstance
     * casts it).
     */
    public static List<PdfFileModel> pdfFileModelList = new ArrayList<>();
    public static List<PdfFileModel> multiSelectList = new ArrayList<>();
    /**
     * A loaded interstitial kept for the next back press that is due an ad, so no back press
     * waits on the network.
     */
    private static InterstitialAd interstitialAd;
    private static boolean isAdLoading;

    ActivityMainBinding binding;
    public AllPdfFragment allPdfFragment;
    public RecentFragment recentFragment;
    public FavoriteFragment favoriteFragment;
    PdfToolsFragment pdfToolsFragment;
    GeneratedPdfFragment generatedPdfFragment;
    Fragment activeFragment;
    public List<PdfFileModel> isFavoriteList = new ArrayList<>();
    public boolean isSelectAll = false;
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Leaves through BackScreen() exactly once: at once for ad-free users, while fewer than
     * AdConstants.adLimit back presses were counted or no ad is loaded, otherwise when the shown
     * interstitial closes or fails to show. Each call also loads the next ad if none is waiting.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener listener) {
        if (AppPref.getIsAdfree(activity)) {
            listener.BackScreen();
            return;
        }
        AdConstants.adCount++;
        InterstitialAd ad = interstitialAd;
        if (ad != null && AdConstants.adCount >= AdConstants.adLimit) {
            interstitialAd = null;
            AdConstants.adCount = 0;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    listener.BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    listener.BackScreen();
                }
            });
            ad.show(activity);
        } else {
            listener.BackScreen();
        }
        if (interstitialAd == null && !isAdLoading) {
            isAdLoading = true;
            InterstitialAd.load(activity.getApplicationContext(), AdConstants.AD_Full, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd loadedAd) {
                    interstitialAd = loadedAd;
                    isAdLoading = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isAdLoading = false;
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PDFBoxResourceLoader.init(getApplicationContext());
        // The pages are always built anew, so no saved fragments are restored next to them.
        super.onCreate(null);
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        AdConstants.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.mDrawerLayout.closeDrawer(GravityCompat.START);
                } else if (binding.llBottomMulti.getVisibility() == View.VISIBLE) {
                    setFixTitlebar(pageTitle().toString());
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbarMain.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.mDrawerLayout, binding.toolbarMain.toolBar,
                R.string.main_drawer_open, R.string.main_drawer_close);
        binding.mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    @Override
    protected void setOnClicks() {
        binding.llDelete.setOnClickListener(this);
        binding.llMerge.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.drawer.findViewById(R.id.navTools).setOnClickListener(this);
        binding.drawer.findViewById(R.id.navGenerated).setOnClickListener(this);
        binding.drawer.findViewById(R.id.navPro).setOnClickListener(this);
        // Only a purchase makes the app ad-free, so the offer goes once it is bought.
        binding.drawer.findViewById(R.id.navPro).setVisibility(AppPref.getIsAdfree(this) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initMethods() {
        allPdfFragment = new AllPdfFragment();
        recentFragment = RecentFragment.newInstance(this, new ArrayList<>(pdfFileModelList));
        favoriteFragment = new FavoriteFragment();
        pdfToolsFragment = new PdfToolsFragment();
        generatedPdfFragment = new GeneratedPdfFragment();
        activeFragment = allPdfFragment;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.llFrm, allPdfFragment)
                .add(R.id.llFrm, recentFragment).hide(recentFragment)
                .add(R.id.llFrm, favoriteFragment).hide(favoriteFragment)
                .add(R.id.llFrm, pdfToolsFragment).hide(pdfToolsFragment)
                .add(R.id.llFrm, generatedPdfFragment).hide(generatedPdfFragment)
                .commit();

        binding.bottomBar.inflateMenu(R.menu.main_bottom);
        binding.bottomBar.setOnNavigationItemSelectedListener(this::showPage);
        binding.toolbarMain.title.setText(pageTitle());

        loadPdfFiles();
        askStoragePermission();
    }

    private boolean showPage(MenuItem item) {
        int id = item.getItemId();
        Fragment page = id == R.id.main_nav_recent ? recentFragment
                : id == R.id.main_nav_favorite ? favoriteFragment
                : id == R.id.main_nav_tools ? pdfToolsFragment
                : id == R.id.main_nav_generated ? generatedPdfFragment : allPdfFragment;
        getSupportFragmentManager().beginTransaction().hide(activeFragment).show(page).commit();
        activeFragment = page;
        binding.toolbarMain.title.setText(item.getTitle());
        return true;
    }

    private CharSequence pageTitle() {
        return binding.bottomBar.getMenu().findItem(binding.bottomBar.getSelectedItemId()).getTitle();
    }

    /**
     * The walk reaches files outside the app's own folders only with storage access: the
     * runtime permission up to API 29, all-files access from API 30. Once given, the walk runs
     * again.
     */
    private void askStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Without a settings screen for it, or a storage volume to ask about, the walk keeps
            // what it can reach.
            try {
                if (!Environment.isExternalStorageManager()) {
                    activityLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + getPackageName())),
                            result -> loadPdfFiles());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1010);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        loadPdfFiles();
    }

    /**
     * Walks the internal storage and a removable volume on an io thread, marks the stored
     * favourites, then replaces the app-wide list.
     */
    private void loadPdfFiles() {
        binding.progressbar.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(() -> {
                    List<PdfFileModel> found = new ArrayList<>();
                    findPdfFiles(new File(AppConstants.INTERNAL_STOREAGE_ROOT_PATH), found);
                    String externalPath = PdfFileUtils.getExternalStoragePath();
                    if (externalPath != null) {
                        findPdfFiles(new File(externalPath), found);
                    }
                    List<PdfFileModel> favList = AppPref.getFavArrayList(this);
                    for (PdfFileModel pdfFileModel : found) {
                        pdfFileModel.setFav(favList.contains(pdfFileModel));
                    }
                    return found;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    pdfFileModelList.clear();
                    pdfFileModelList.addAll(found);
                    binding.progressbar.setVisibility(View.GONE);
                    allPdfFragment.sortingPref();
                }, throwable -> binding.progressbar.setVisibility(View.GONE)));
    }

    /**
     * Hidden folders (names starting with ".") are skipped.
     */
    private static void findPdfFiles(File folder, List<PdfFileModel> found) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                findPdfFiles(file, found);
            } else if (file.getName().toLowerCase().endsWith(".pdf")) {
                found.add(new PdfFileModel(file.getPath(), file.getName(), file.lastModified(), file.length()));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_select, menu);
        menu.findItem(R.id.main_select_all).setVisible(binding.llBottomMulti.getVisibility() == View.VISIBLE);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.main_select_all) {
            isSelectAll = !isSelectAll;
            if (activeFragment == recentFragment) {
                recentFragment.addAll();
            } else {
                ((AllPdfFragment) activeFragment).addAll();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llDelete) {
            if (activeFragment == recentFragment) {
                recentFragment.deleteMultiFile();
            } else {
                ((AllPdfFragment) activeFragment).deleteMultiFile();
            }
        } else if (id == R.id.llShare) {
            if (activeFragment == recentFragment) {
                recentFragment.shareMultiFile();
            } else {
                ((AllPdfFragment) activeFragment).shareMultiFile();
            }
        } else if (id == R.id.llMerge) {
            if (activeFragment == recentFragment) {
                recentFragment.removeOnly();
            } else if (activeFragment == favoriteFragment) {
                favoriteFragment.removeOnly();
            } else {
                allPdfFragment.mergeFiles();
            }
        } else {
            binding.mDrawerLayout.closeDrawer(GravityCompat.START);
            if (id == R.id.navTools) {
                startActivity(new Intent(this, Activitytoolsabove29.class));
            } else if (id == R.id.navGenerated) {
                startActivity(new Intent(this, ActivityGenratedabove29.class));
            } else if (id == R.id.navPro) {
                startActivity(new Intent(this, ProVersionPurchaseActivity.class));
            }
        }
    }

    /**
     * Select mode shows the multi-select bar in place of the bottom bar; its middle action merges
     * on the all-PDF page and removes elsewhere.
     */
    public void setBottomBarVisible(boolean visible) {
        binding.llBottomMulti.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.llBot.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (visible) {
            if (activeFragment == allPdfFragment) {
                binding.merge.setText("Merge");
                binding.Ivmerge.setImageResource(R.drawable.merge);
            } else {
                setRemoveIcon();
            }
            // Select mode is on, so RecentFragment.addAll must select or clear, not enter it.
            recentFragment.selectModeNotYetEntered = false;
        }
        invalidateOptionsMenu();
    }

    public void setRemoveIcon() {
        binding.merge.setText("Remove");
        binding.Ivmerge.setImageResource(R.drawable.dialog_icon_remove);
    }

    /**
     * "<n> Selected" in select mode, else the shown page's title.
     */
    public void setToolbarTitle(boolean isMultiSelect) {
        binding.toolbarMain.title.setText(isMultiSelect ? multiSelectList.size() + " Selected" : pageTitle());
    }

    /**
     * Leaves select mode on every page: clears the selection, hides the checkboxes, brings back
     * the pages' menus and the bottom bar, and shows title.
     */
    public void setFixTitlebar(String title) {
        multiSelectList.clear();
        isSelectAll = false;
        recentFragment.isMultiSelect = false;
        recentFragment.setHasOptionsMenu(true);
        recentFragment.recentFileAdapter.selectMode = false;
        recentFragment.recentFileAdapter.notifyDataSetChanged();
        allPdfFragment.exitSelectMode();
        favoriteFragment.exitSelectMode();
        setBottomBarVisible(false);
        binding.toolbarMain.title.setText(title);
    }

    /**
     * Drops a deleted file from the app-wide, recent and favourite lists, saves them and redraws
     * the three pages.
     */
    public void deleteFiles(PdfFileModel pdfFileModel) {
        pdfFileModelList.remove(pdfFileModel);
        recentFragment.recentList.remove(pdfFileModel);
        favoriteFragment.pdfFavList.remove(pdfFileModel);
        isFavoriteList.remove(pdfFileModel);
        AppPref.saveRecentFileList(recentFragment.recentList, this);
        AppPref.saveFavArrayList(favoriteFragment.pdfFavList, this);
        allPdfFragment.notifyAdapter(pdfFileModelList);
        recentFragment.notifyAdapter(recentFragment.recentList);
        favoriteFragment.notifyAdapter(favoriteFragment.pdfFavList);
    }

    public void deleteRemovingList(List<PdfFileModel> removingList) {
        for (PdfFileModel pdfFileModel : removingList) {
            deleteFiles(pdfFileModel);
        }
    }

    /**
     * As Activitytoolsabove29: image to PDF has its own screen, every other tool starts the
     * picker with its grid position as TOOL_CONSTANS.
     */
    public void callToolIntent(PdfToolsModel pdfToolsModel, int position) {
        Intent intent;
        if (position == AppConstants.IMAGE_TO_PDF) {
            intent = new Intent(this, ImageTopdf.class);
        } else {
            intent = new Intent(this, PdfOperationActivity.class);
            intent.putExtra(AppConstants.TOOL_CONSTANS, position);
            intent.putExtra("Title", pdfToolsModel.getTitle());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityLauncher.launch(intent, this::onToolResult);
    }

    /**
     * A tool's 2001 result with GeneratedPdf: the new files join the app-wide list, the output
     * folder is recounted and, after the back-press ad, the generated page opens.
     */
    public void onToolResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == 2001 && data != null && data.getBooleanExtra("GeneratedPdf", false)) {
            addFile(data.getStringExtra("FilePath"));
            addFile(data.getStringExtra("FilePath2"));
            allPdfFragment.sortingPref();
            generatedPdfFragment.onRefreshLengthofFile(data.getIntExtra(AppConstants.TOOL_CONSTANS, -1));
            BackPressedAd(this, () -> binding.bottomBar.setSelectedItemId(R.id.main_nav_generated));
        }
    }

    private void addFile(String path) {
        if (path != null && new File(path).isFile()) {
            File file = new File(path);
            PdfFileModel pdfFileModel = new PdfFileModel(file.getPath(), file.getName(), file.lastModified(), file.length());
            if (!pdfFileModelList.contains(pdfFileModel)) {
                pdfFileModelList.add(pdfFileModel);
            }
        }
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
