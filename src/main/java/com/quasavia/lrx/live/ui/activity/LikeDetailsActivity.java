/*
 * Shows one wallpaper record, chosen by index from all records the DAO returns, and lets the user
 * download it, set it, or add and remove it with the checkbox. initData loads the records and, on
 * a background thread, shows either a bitmap decoded by Glide or a looping video. The action
 * button then either downloads the full file with visible progress, or sets the wallpaper once the
 * file is on disk. Image bitmaps arrive through onResourceReady and are kept for
 * WallpaperSetPopup, while videos are passed to IntentHelper by local path. initData and
 * initEvents use the views that initViews looks up, so initViews has to run first.
 */
package com.quasavia.lrx.live.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.AdHolder;
import app.ad.loader.AdLoaderBase;
import app.ad.interstitial.InterstitialHolder;
import app.model.WallpaperDetail;
import app.db.WallpaperDetailDao;
import app.util.Analytics;
import app.util.AdHelper;
import app.util.DimenUtils;
import app.util.DownloadManager;
import app.util.FileUtils;
import app.util.IntentHelper;
import app.util.PathUtils;
import app.util.ToastHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.BaseActivity;
import com.quasavia.lrx.live.ui.dialog.WallpaperSetPopup;
import com.quasavia.lrx.live.view.CustomerVideoView;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.util.List;

public class LikeDetailsActivity extends BaseActivity implements RequestListener<Bitmap>, WallpaperSetPopup.WallpaperSetListener {
    private Button actionButton;
    private CustomerVideoView videoView;
    private TextView classificationText;
    private CheckBox favoriteCheckBox;
    private ImageView previewImage;
    private RelativeLayout panel;
    private ImageView closeButton;
    /**
     * True while the panel is in its resting place. togglePanel flips it each time it starts a
     * slide.
     */
    private boolean panelExpanded = true;
    /**
     * Every stored record. The position read from the intent must be a valid index into this list,
     * or initData throws.
     */
    private List<WallpaperDetail> wallpapers;

    private int position;
    /**
     * Last path segment of imageUrl. A downloaded image is saved under this name in the save
     * directory, and localPath is built from it.
     */
    private String fileName;
    /**
     * Where the full file is expected on disk. Whether it exists decides between downloading and
     * setting. For videos, downloadVideo reuses its last segment as the file name.
     */
    private String localPath;
    /**
     * The preview path with every "_m" removed, used as the full-size download address. For
     * example, a path ending in a_m.jpg becomes one ending in a.jpg.
     */
    private String imageUrl;
    private ConstraintLayout progressLayout;
    private Button cancelButton;
    private TextView progressText;
    private ProgressBar progressBar;

    private RelativeLayout adContainer;
    /**
     * Filled by onResourceReady and handed to the set popup when the user sets an image.
     */
    private Bitmap bitmap;
    /**
     * Whether the full image is on disk. The loader thread sets it from a file check, and a
     * finished download sets it to true.
     */
    private boolean downloaded;

    private SVGAImageView loadingView;

    /**
     * Slides the panel along Y and fades the close button over the same 500 ms. togglePanel passes
     * 0 and the panel's height, so the panel moves down by its full height and back again.
     */
    private void animatePanel(float yStart, float yEnd, float alphaStart, float alphaEnd) {
        ObjectAnimator panelAnimator = ObjectAnimator.ofFloat(panel, "TranslationY", yStart, yEnd);
        ObjectAnimator closeAnimator = ObjectAnimator.ofFloat(closeButton, "Alpha", alphaStart, alphaEnd);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(panelAnimator, closeAnimator);
        animatorSet.start();
    }

    private void playVideo(File videoFile) {
        videoView.setVideoPath(videoFile.getAbsolutePath());
        videoView.setOnPreparedListener(mediaPlayer -> mediaPlayer.setLooping(true));
        // A playback error only stops playback. Returning true reports the error as handled.
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            videoView.stopPlayback();
            return true;
        });
        videoView.requestFocus();
        videoView.start();
        videoView.setVisibility(View.VISIBLE);
        // The still preview is hidden once the video view takes its place.
        previewImage.setVisibility(View.GONE);
    }

    private void downloadImage() {
        DownloadManager.getInstance().download(imageUrl, PathUtils.getSavePath(this), File.separator + fileName, new DownloadManager.DownloadListener() {
            @Override
            public void onProgress(final int progress) {
                // Progress updates are posted to the UI thread before touching the bar and text.
                runOnUiThread(() -> {
                    progressBar.setProgress(progress);
                    progressText.setText(progress + "%");
                });
            }

            @Override
            public void onSuccess(File file) {
                // Setting downloaded makes the next tap on the action button open the set popup
                // instead of downloading again.
                progressText.setText(getString(R.string.c1));
                actionButton.setText(getString(R.string.an));
                downloaded = true;
                try {
                    // Decoded in the background; the bitmap arrives in onResourceReady.
                    RequestBuilder<Bitmap> builder = Glide.with(LikeDetailsActivity.this).asBitmap();
                    builder.load(file.getAbsoluteFile());
                    builder.listener(LikeDetailsActivity.this);
                    builder.submit();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailed(Exception e) {
                // Deletes the partial file so that a later existence check on this path does not
                // treat it as a finished download.
                File file = new File(PathUtils.getSavePath(LikeDetailsActivity.this), File.separator + fileName);
                file.delete();
                progressLayout.setVisibility(View.GONE);
                ToastHelper.show(LikeDetailsActivity.this, getString(R.string.hj));
            }
        });
    }

    private void downloadVideo() {
        // The video is fetched by file name alone. The last segment of localPath (a path ending in
        // /abc gives abc) is appended to a fixed base address and is also used as the saved file
        // name.
        String[] array = localPath.split("/");
        String videoName = array[array.length - 1];
        DownloadManager.getInstance().download("http://media.example/wallpaper2020/live/" + videoName, PathUtils.getSavePath(this), File.separator + videoName, new DownloadManager.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                runOnUiThread(() -> {
                    progressBar.setProgress(progress);
                    progressText.setText(progress + "%");
                });
            }

            @Override
            public void onSuccess(File file) {
                // Playback starts as soon as the file is saved. The next tap then finds the file
                // on disk and sets it as the live wallpaper.
                runOnUiThread(() -> {
                    actionButton.setText(getString(R.string.an));
                    playVideo(file);
                });
            }

            @Override
            public void onFailed(Exception ex) {
                File file = new File(PathUtils.getSavePath(LikeDetailsActivity.this), File.separator + videoName);
                file.delete();
                progressLayout.setVisibility(View.GONE);
                ToastHelper.show(LikeDetailsActivity.this, getString(R.string.hj));
            }
        });
    }

    /**
     * Runs after the set request returns in onActivityResult. A failed ad shows the loading view,
     * and a finished or closed ad hides it.
     */
    private void showWallpaperSetAd() {
        AdHelper.loadAd(this, 600006, 1, new AdHelper.AdListener() {
            @Override
            public void onAdLoaded(AdHolder holder) {
                if (holder instanceof InterstitialHolder) {
                    ((InterstitialHolder) holder).show(LikeDetailsActivity.this);
                }
            }

            @Override
            public void onAdFailed() {
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFinished() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClose() {
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Used by the close button and the back key. The activity finishes only when the ad finishes
     * or is closed. A failed ad only shows the loading view.
     */
    private void showExitAd() {
        AdHelper.loadAd(this, 600004, 1, new AdHelper.AdListener() {
            @Override
            public void onAdLoaded(AdHolder holder) {
                if (holder instanceof InterstitialHolder) {
                    ((InterstitialHolder) holder).show(LikeDetailsActivity.this);
                }
            }

            @Override
            public void onAdFailed() {
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFinished() {
                finish();
            }

            @Override
            public void onAdClose() {
                finish();
            }
        });
    }

    /**
     * Fills adContainer while a download runs and hides the container when the ad finishes or
     * closes. A failure leaves the container as it was.
     */
    private void showNativeAd() {
        AdHelper.loadAd(this, 600008, 2, new AdHelper.AdListener() {
            @Override
            public void onAdLoaded(AdHolder holder) {
                if (holder instanceof AdLoaderBase) {
                    ((AdLoaderBase) holder).showIn(adContainer);
                }
            }

            @Override
            public void onAdFailed() {
            }

            @Override
            public void onAdFinished() {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClose() {
                adContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called at the end of initViews, so this ad loads as the screen opens.
     */
    private void showEntryAd() {
        AdHelper.loadAd(this, 600002, 1, new AdHelper.AdListener() {
            @Override
            public void onAdLoaded(AdHolder holder) {
                if (holder instanceof InterstitialHolder) {
                    ((InterstitialHolder) holder).show(LikeDetailsActivity.this);
                }
            }

            @Override
            public void onAdFailed() {
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFinished() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClose() {
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each call reverses the previous one. Collapsing slides the panel down by its height and
     * fades the close button out, and expanding does the opposite.
     */
    private void togglePanel() {
        if (panelExpanded) {
            animatePanel(0, panel.getHeight(), 1, 0);
            panelExpanded = false;
            return;
        }
        animatePanel(panel.getHeight(), 0, 0, 1);
        panelExpanded = true;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide and its target.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        bitmap = resource;
        // Glide may call this off the main thread, so the view update is posted. Returning false
        // lets the target receive the resource as well.
        runOnUiThread(() -> previewImage.setImageBitmap(resource));
        return false;
    }

    @Override
    public void onSetStarted() {
    }

    @Override
    protected void initData() {
        // Defaults to the first record when the intent carries no position.
        position = getIntent().getIntExtra("key_like_position", 0);
        wallpapers = WallpaperDetailDao.getInstance().queryAll();
        classificationText.setText(wallpapers.get(position).getWallpaperClassification());
        imageUrl = wallpapers.get(position).getImagePrePath().replace("_m", "");
        String[] split = imageUrl.split("/");
        fileName = split[split.length - 1];
        localPath = PathUtils.getSavePath(this) + File.separator + fileName;
        // The image path waits on submit().get(), which blocks. So the lookup and load run on a
        // separate thread, and each view change is posted back to the UI thread.
        new Thread(() -> {
            try {
                if (wallpapers != null) {
                    int isStart = wallpapers.get(position).getIsStart();
                    // Ticks the checkbox when the record's isStart is 1. initViews has already
                    // cleared it.
                    if (!favoriteCheckBox.isChecked() && isStart == 1) {
                        runOnUiThread(() -> favoriteCheckBox.setChecked(true));
                    }
                    if (wallpapers.get(position).getWallpaperType().equals("image")) {
                        runOnUiThread(() -> {
                            videoView.setVisibility(View.GONE);
                            previewImage.setVisibility(View.VISIBLE);
                        });
                        // A full image already in the save directory is decoded from disk and the
                        // button keeps its label. Otherwise the preview path is decoded and the
                        // button switches to its download label.
                        downloaded = FileUtils.exists(localPath);
                        RequestBuilder<Bitmap> builder;
                        if (downloaded) {
                            builder = Glide.with(this).asBitmap();
                            builder.load(localPath);
                        } else {
                            runOnUiThread(() -> actionButton.setText(getString(R.string.cc)));
                            builder = Glide.with(this).asBitmap();
                            builder.load(wallpapers.get(position).getImagePrePath());
                        }
                        builder.listener(this);
                        // Blocks this thread until decoding ends. The bitmap itself arrives
                        // through onResourceReady.
                        builder.submit().get();
                    } else {
                        runOnUiThread(() -> {
                            // A video with no local file shows its preview picture and the
                            // download label. A local file plays straight away.
                            if (!FileUtils.exists(localPath)) {
                                Glide.with(this).load(wallpapers.get(position).getVideoPrePath()).into(previewImage);
                                actionButton.setText(getString(R.string.cc));
                                return;
                            }
                            playVideo(new File(localPath));
                        });
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }).start();
    }

    @Override
    protected void initEvents() {
        closeButton.setOnClickListener(view -> showExitAd());
        // Cancelling stops the shared download manager and hides the progress layout. The button
        // keeps its download label, so the next tap starts the download again.
        cancelButton.setOnClickListener(view -> {
            DownloadManager.getInstance().cancel();
            progressLayout.setVisibility(View.GONE);
        });
        videoView.setOnClickListener(view -> togglePanel());
        previewImage.setOnClickListener(view -> togglePanel());
        actionButton.setOnClickListener(view -> {
            // The tap has three outcomes. An image already downloaded opens the set popup with the
            // decoded bitmap. A video on disk is set as a live wallpaper. An image or video not
            // yet on disk starts a download, with progress and the native ad shown.
            if (wallpapers.get(position).getWallpaperType().equals("image")) {
                if (downloaded) {
                    WallpaperSetPopup.getInstance().show(this, bitmap, this);
                } else {
                    progressLayout.setVisibility(View.VISIBLE);
                    showNativeAd();
                    downloadImage();
                }
            } else if (FileUtils.exists(localPath)) {
                Analytics.getInstance().logEvent("set_wallpapers_from_live");
                if (FileUtils.exists(localPath)) {
                    IntentHelper.startVideoWallpaper(this, localPath);
                } else {
                    ToastHelper.show(this, getString(R.string.hl));
                }
            } else {
                showNativeAd();
                progressLayout.setVisibility(View.VISIBLE);
                downloadVideo();
            }
        });
        favoriteCheckBox.setOnClickListener(view -> {
            // The click has already flipped the checkbox, so checked means it was just ticked. A
            // new record copying the current one's fields, with isStart 1, is saved. Unticking
            // deletes by preview path and shows a toast when no row was removed.
            if (favoriteCheckBox.isChecked()) {
                WallpaperDetailDao.getInstance().saveDetail(new WallpaperDetail(wallpapers.get(position).getImagePrePath(),
                        1, wallpapers.get(position).getWallpaperType(), wallpapers.get(position).getVideoPrePath(), wallpapers.get(position).getWallpaperClassification()));
            } else if (WallpaperDetailDao.getInstance().deleteByStartUrl(wallpapers.get(position).getImagePrePath()) == 0) {
                ToastHelper.show(this, getString(R.string.e0));
            }
        });
    }

    @Override
    protected void initViews() {
        // Fixes the portrait orientation and makes the status bar transparent. The close button is
        // then given a top margin equal to the status bar height so it sits below the bar.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        DimenUtils.setTransparentStatusBar(this);
        actionButton = findViewById(R.id.gx);
        videoView = findViewById(R.id.qp);
        classificationText = findViewById(R.id.cr);
        favoriteCheckBox = findViewById(R.id.ok);
        previewImage = findViewById(R.id.qn);
        panel = findViewById(R.id.ca);
        closeButton = findViewById(R.id.qm);
        // Starts unticked. initData ticks it from the stored record.
        favoriteCheckBox.setChecked(false);
        int statusBarHeight = DimenUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeLayoutParams.topMargin = statusBarHeight;
        closeButton.setLayoutParams(closeLayoutParams);
        loadingView = findViewById(R.id.jc);
        progressLayout = findViewById(R.id.em);
        cancelButton = findViewById(R.id.el);
        progressText = findViewById(R.id.mf);
        progressBar = findViewById(R.id.en);
        adContainer = findViewById(R.id.eo);
        // The entry ad is requested only after every view is found, since its callbacks use
        // loadingView.
        showEntryAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.a5;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 369 triggers the ad that follows setting. Other results
        // are ignored.
        if (requestCode == 369) {
            showWallpaperSetAd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any download still running when the screen is destroyed.
        DownloadManager.getInstance().cancel();
    }

    @Override
    public void onFailed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back, such as volume, keep their usual handling. While the progress
        // layout is visible, back is ignored and only the cancel button closes it. Otherwise back
        // either dismisses the popup or starts the exit ad.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Back is swallowed while a download's progress layout is shown.
        if (progressLayout != null && progressLayout.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (WallpaperSetPopup.getInstance().isShowing()) {
            WallpaperSetPopup.getInstance().dismiss();
            return true;
        }
        showExitAd();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the video view whenever the screen resumes and it is not already playing.
        if (!videoView.isPlaying()) {
            videoView.start();
        }
    }

    @Override
    public void onSuccess() {
    }
}
