/*
 * Drives one full-screen page of a swipeable live wallpaper list: a preview image or looping
 * video, a download-or-apply button, a collect checkbox, a download progress panel and an ad slot.
 * Each bind derives localPath from the last segment of the HD URL and plays that file if it
 * exists; otherwise it shows the preview image. The button either applies the local file as the
 * video wallpaper or starts a download and an ad load, and this holder listens to both. Download
 * callbacks switch to the UI thread before updating progress and playing the finished file. The
 * path fields set in bind are shared by every click handler and callback.
 */
package app.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.AdHolder;
import app.ad.loader.AdLoaderBase;
import app.db.WallpaperDetailDao;
import app.model.WallpaperDetail;
import app.model.WallpaperImage;
import app.util.AdHelper;
import app.util.Analytics;
import app.util.DimenUtils;
import app.util.DownloadManager;
import app.util.FileUtils;
import app.util.IntentHelper;
import app.util.PathUtils;
import app.util.ToastHelper;

import com.bumptech.glide.Glide;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.WallpaperApplication;
import com.quasavia.lrx.live.view.CustomerVideoView;

import java.io.File;
import java.util.List;

public class LiveWallpaperViewHolder extends RecyclerView.ViewHolder implements DownloadManager.DownloadListener, AdHelper.AdListener  {

    private ImageView thumbnail;

    private ImageView closeIcon;

    private CustomerVideoView videoView;

    private Button actionButton;

    private CheckBox collectCheckBox;

    private ConstraintLayout loadingLayout;

    private ProgressBar progressBar;

    private TextView progressText;

    private Button cancelButton;

    private RelativeLayout adContainer;

    private String imageHdUrl;

    private String imagePreUrl;

    private String localPath;

    private String fileName;

    /**
     * Recomputed from the file system in bind and again on each button press, so it reflects
     * whether localPath exists at that moment.
     */
    boolean isDownloaded = false;


    private final Activity activity;

    private ImageView leftArrow;

    private ImageView rightArrow;

    public LiveWallpaperViewHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        initViews(itemView);
        initText();
        bindListeners();
    }

    private void playVideo(String path) {
        videoView.setVideoPath(path);
        videoView.setMediaController(null);
        // Looping is set on the prepared player so the video repeats without end.
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
        });
        // Returning false leaves the error to VideoView's default handling.
        videoView.setOnErrorListener((mp, what, extra) -> {
            return false;
        });
        videoView.start();
        videoView.requestFocus();
    }

    private void initViews(@NonNull View itemView) {
        thumbnail = itemView.findViewById(R.id.m_);

        closeIcon = itemView.findViewById(R.id.j2);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Moves the close icon down by the status bar height so it is not drawn under the status
        // bar.
        layoutParams.topMargin = DimenUtils.getStatusBarHeight(activity);
        closeIcon.setLayoutParams(layoutParams);


        videoView = itemView.findViewById(R.id.j4);
        actionButton = itemView.findViewById(R.id.gx);
        collectCheckBox = itemView.findViewById(R.id.ok);

        loadingLayout = itemView.findViewById(R.id.em);
        collectCheckBox.setChecked(false);

        progressBar = itemView.findViewById(R.id.en);
        progressText = itemView.findViewById(R.id.mf);
        cancelButton = itemView.findViewById(R.id.el);

        adContainer = itemView.findViewById(R.id.eo);

        leftArrow = itemView.findViewById(R.id.ow);
        rightArrow = itemView.findViewById(R.id.ox);

        startArrowAnimation();
    }

    private void initText() {
        startVideo();
        // The button starts with the download label; bind and onSuccess switch it to the apply
        // label once the file exists.
        actionButton.setText(activity.getString(R.string.cc));
    }

    private void bindListeners() {
        actionButton.setOnClickListener(v -> {
            // Existence is checked again at click time, so a file that finished downloading or was
            // removed after bind is picked up.
            isDownloaded = FileUtils.exists(localPath);
            if (isDownloaded) {
                // already downloaded: apply it as wallpaper
                Analytics.getInstance().logEvent("set_wallpapers_from_live");
                IntentHelper.startVideoWallpaper(activity, localPath);
            } else {
                // The ad request and the download start together. Within this class, the progress
                // panel shown here is hidden only by cancel, onFailed or the next bind; onSuccess
                // leaves it showing.
                AdHelper.loadAd(activity, 600008, 2, this);
                loadingLayout.setVisibility(View.VISIBLE);
                // The target directory and the separator-prefixed file name are passed separately,
                // and the result is reported back through this holder's DownloadListener methods.
                DownloadManager.getInstance().download(imageHdUrl, PathUtils.getSavePath(WallpaperApplication.getInstance()), File.separator + fileName, LiveWallpaperViewHolder.this);
            }
        });

        cancelButton.setOnClickListener(v -> {
            loadingLayout.setVisibility(View.GONE);
            // The panel is hidden before the download manager is asked to cancel.
            DownloadManager.getInstance().cancel();
        });

        collectCheckBox.setOnClickListener(v -> {
            // By the time the click listener runs, the checkbox already holds its new state.
            // Entries are keyed by localPath, the same key that bind queries, and each stored
            // record carries the preview URL, the type "video" and a title string.
            if (collectCheckBox.isChecked()) {
                Analytics.getInstance().logEvent("collect_wallpapers_from_live");
                WallpaperDetailDao.getInstance().saveDetail(new WallpaperDetail(localPath, 1, "video", imagePreUrl, activity.getString(R.string.en)));
            } else {
                WallpaperDetailDao.getInstance().deleteByStartUrl(localPath);
            }
        });
    }

    private void startArrowAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        // The left arrow slides 40 px right and back and the right arrow slides 40 px left and
        // back, once per second. A repeat count of -1 makes this run forever. It starts once from
        // initViews, not on each bind.
        ObjectAnimator leftArrowAnimator = ObjectAnimator.ofFloat(leftArrow, "TranslationX", 0, 40, 0);
        ObjectAnimator rightArrowAnimator = ObjectAnimator.ofFloat(rightArrow, "TranslationX", 0, -40, 0);
        rightArrowAnimator.setRepeatCount(-1);
        leftArrowAnimator.setRepeatCount(-1);
        animatorSet.playTogether(leftArrowAnimator, rightArrowAnimator);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    public ConstraintLayout getLoadingLayout() {
        return loadingLayout;
    }

    @Override
    public void onProgress(int progress) {
        // Download callbacks may arrive off the main thread, so view updates are posted to the UI
        // thread. A progress of 42 shows as "42%".
        activity.runOnUiThread(() -> {
            progressBar.setProgress(progress);
            progressText.setText(progress + "%");
        });
    }

    @Override
    public void onAdLoaded(AdHolder adHolder) {
        // Only AdLoaderBase holders can be placed in the container; any other holder is ignored.
        if (adHolder instanceof AdLoaderBase) {
            ((AdLoaderBase) adHolder).showIn(adContainer);
        }
    }

    @Override
    public void onSuccess(File file) {
        activity.runOnUiThread(() -> {
            Analytics.getInstance().logEvent("load_video_success_from_detail");
            progressText.setText(activity.getString(R.string.c1));
            actionButton.setText(activity.getString(R.string.an));
            // Once the file exists, the thumbnail is swapped for the video view and collecting is
            // enabled.
            thumbnail.setVisibility(View.GONE);
            collectCheckBox.setEnabled(true);
            videoView.setVisibility(View.VISIBLE);
            playVideo(file.getAbsolutePath());
        });
    }

    @Override
    public void onFailed(Exception exception) {
        Analytics.getInstance().logEvent("load_video_fail_from_detail");
        // The partial file at localPath is deleted on the calling thread, before the UI thread
        // hides the panel and shows the failure toast.
        new File(localPath).delete();
        activity.runOnUiThread(() -> {
            loadingLayout.setVisibility(View.GONE);
            ToastHelper.show(activity, activity.getString(R.string.hj));
        });
    }

    public void bind(List<WallpaperImage> list, int position) {
        // The arrows show which directions can be swiped: the first page hides the left arrow and
        // the last page hides the right. A one-item list matches position 0 first, so its right
        // arrow stays visible.
        if (position == 0) {
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.VISIBLE);
        } else if (position == list.size() - 1) {
            rightArrow.setVisibility(View.GONE);
            leftArrow.setVisibility(View.VISIBLE);
        } else {
            if (rightArrow.getVisibility() == View.GONE) {
                rightArrow.setVisibility(View.VISIBLE);
            }
            if (leftArrow.getVisibility() == View.GONE) {
                leftArrow.setVisibility(View.VISIBLE);
            }
        }

        // A recycled holder may still be showing the panel from an earlier page's download.
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
        }
        WallpaperImage item = list.get(position);

        // Cleared first, then checked further down only if the database has a collected record for
        // this path.
        collectCheckBox.setChecked(false);

        imagePreUrl = item.getImagePreUrl();
        imageHdUrl = item.getImageHdUrl();

        // fileName is the text after the last '/'. For example, ".../clips/sea.mp4" gives
        // "sea.mp4", and a URL with no '/' gives the whole string. Because split drops trailing
        // empty strings, "a/b/" gives "b".
        String[] split = imageHdUrl.split("/");

        fileName = split[split.length - 1];

        localPath = PathUtils.getSavePath(activity) + File.separator + fileName;

        isDownloaded = FileUtils.exists(localPath);


        if (isDownloaded) {
            thumbnail.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            playVideo(localPath);
            actionButton.setText(activity.getString(R.string.an));
        } else {
            Glide.with(itemView.getContext()).load(imagePreUrl).into(thumbnail);
            actionButton.setText(activity.getString(R.string.cc));
            thumbnail.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        }

        // The box is checked only when a record exists for localPath and its isStart equals 1.
        WallpaperDetail wallpaperDetail = WallpaperDetailDao.getInstance().queryByStartUrl(localPath);
        if (wallpaperDetail != null) {
            if (!collectCheckBox.isChecked() && wallpaperDetail.getIsStart() == 1) {
                collectCheckBox.setChecked(true);
            }
        }
    }


    /**
     * A failed ad leaves the ad slot as it was.
     */
    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdFinished() {
        // When the ad finishes or is closed, the slot is hidden for this holder.
        adContainer.setVisibility(View.GONE);
    }

    public ImageView getCloseIcon() {
        return closeIcon;
    }

    public ImageView getLeftArrow() {
        return leftArrow;
    }

    public ImageView getRightArrow() {
        return rightArrow;
    }

    /**
     * Resumes playback of whatever path the video view was last given.
     */
    public  void startVideo(){
        videoView.start();
    }

    @Override
    public void onAdClose() {
        adContainer.setVisibility(View.GONE);
    }


}
