/*
 * Binds one page of a paged RecyclerView of static wallpapers. bind stores the page's position and
 * URLs and derives the local file path from the HD URL. The action button then either opens the
 * set popup on that file or starts a download, whose callbacks, with this class as the
 * DownloadListener, update the progress view, the button and the image. The collect checkbox adds
 * or removes a WallpaperDetail row keyed by the preview URL, and a Prefs flag per position marks a
 * download in progress.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.WallpaperDetailDao;
import app.model.WallpaperDetail;
import app.model.WallpaperImage;
import app.util.Analytics;
import app.util.DimenUtils;
import app.util.DownloadManager;
import app.util.FileUtils;
import app.util.PathUtils;
import app.util.Prefs;
import app.util.ToastHelper;

import com.bumptech.glide.Glide;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.ui.dialog.WallpaperSetPopup;
import com.quasavia.lrx.live.view.DownloadProgressView;

import java.io.File;
import java.util.List;

/**
 * Full-screen page for one static wallpaper, the twin of LiveWallpaperViewHolder. It shows the
 * preview until the HD file is downloaded, then sets that file as wallpaper through
 * WallpaperSetPopup, and lets the user collect it.
 */
public class StaticWallpaperViewHolder extends RecyclerView.ViewHolder implements DownloadManager.DownloadListener, WallpaperSetPopup.WallpaperSetListener {

    private final Activity activity;

    private final LinearLayoutManager layoutManager;

    private ImageView image;

    private ImageView closeIcon;

    private ImageView leftArrow;

    private ImageView rightArrow;

    private Button actionButton;

    private CheckBox collectCheckBox;

    private DownloadProgressView progressView;

    /**
     * This field and the three below are overwritten by each bind, so the click handlers and
     * download callbacks always act on the page bound last.
     */
    private String imagePreUrl;

    private String imageHdUrl;

    /**
     * Save directory plus the last path segment of the HD URL; whether this file exists decides if
     * the page counts as downloaded.
     */
    private String localPath;

    /**
     * Keys the per-page Prefs flag and is compared with the first visible item when a download
     * succeeds.
     */
    private int position;

    public StaticWallpaperViewHolder(@NonNull View itemView, Activity activity, LinearLayoutManager layoutManager) {
        super(itemView);
        this.activity = activity;
        this.layoutManager = layoutManager;
        image = itemView.findViewById(R.id.qn);
        closeIcon = itemView.findViewById(R.id.j2);
        // Fresh params replace any the layout gave the icon, so it keeps only wrap-content sizing
        // and the top margin set below.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Offsets the close icon below the transparent status bar.
        layoutParams.topMargin = DimenUtils.getStatusBarHeight(activity);
        closeIcon.setLayoutParams(layoutParams);
        leftArrow = itemView.findViewById(R.id.ow);
        rightArrow = itemView.findViewById(R.id.ox);
        actionButton = itemView.findViewById(R.id.gx);
        collectCheckBox = itemView.findViewById(R.id.ok);
        progressView = itemView.findViewById(R.id.mf);
        bindListeners();
    }

    private void bindListeners() {
        actionButton.setOnClickListener(v -> {
            // The file is checked at click time, not taken from bind, so a download finished since
            // the last bind counts.
            if (FileUtils.exists(localPath)) {
                showSetPopup();
            } else {
                // While this flag is set, WallpaperDetailsActivity swallows keys on this page.
                Prefs.putBoolean("key_show_download_dialog" + position, true);
                progressView.setPercentageValue(0);
                progressView.setVisibility(View.VISIBLE);
                // Saves under the save directory with localPath's file name prefixed by the
                // separator (for an HD URL ending in /x.jpg, "/x.jpg"), so a finished download
                // lands exactly where bind and this handler look for it.
                DownloadManager.getInstance().download(imageHdUrl, PathUtils.getSavePath(activity), File.separator + new File(localPath).getName(), this);
            }
        });

        collectCheckBox.setOnClickListener(v -> {
            // Keyed by the preview URL, which LikeDetailsActivity turns back into the HD URL.
            if (collectCheckBox.isChecked()) {
                Analytics.getInstance().logEvent("collect_wallpapers_from_detail");
                WallpaperDetailDao.getInstance().saveDetail(new WallpaperDetail(imagePreUrl, 1, "image", "",
                        activity.getIntent().getStringExtra("key_wallpaper_category")));
            } else {
                WallpaperDetailDao.getInstance().deleteByStartUrl(imagePreUrl);
            }
        });
    }

    private void showSetPopup() {
        // Decodes the whole downloaded file into one bitmap for the popup; this holder is the
        // popup's listener, and its three set callbacks are empty.
        Bitmap bitmap = BitmapFactory.decodeFile(localPath);
        WallpaperSetPopup.getInstance().show(activity, bitmap, this);
    }

    /**
     * A holder can be rebound to another position, so every view state is set anew here, including
     * hiding a progress view left over from an earlier page.
     */
    public void bind(List<WallpaperImage> list, int position) {
        this.position = position;
        // The first page hides the left arrow and the last the right one.
        leftArrow.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        rightArrow.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);

        WallpaperImage item = list.get(position);
        imagePreUrl = item.getImagePreUrl();
        imageHdUrl = item.getImageHdUrl();
        // The file name is the text after the last slash; split drops trailing empty strings, so
        // for a URL ending in a slash the segment before it is used.
        String[] split = imageHdUrl.split("/");
        localPath = PathUtils.getSavePath(activity) + File.separator + split[split.length - 1];

        boolean downloaded = FileUtils.exists(localPath);
        // A downloaded page loads the local HD file, so the preview URL is fetched only for pages
        // not yet downloaded; the button label follows the same test.
        Glide.with(itemView.getContext()).load(downloaded ? localPath : imagePreUrl).into(image);
        actionButton.setText(activity.getString(downloaded ? R.string.an : R.string.cc));
        progressView.setVisibility(View.GONE);

        WallpaperDetail wallpaperDetail = WallpaperDetailDao.getInstance().queryByStartUrl(imagePreUrl);
        // Checked only when a row exists for the preview URL and its isStart is 1; no row means
        // unchecked.
        collectCheckBox.setChecked(wallpaperDetail != null && wallpaperDetail.getIsStart() == 1);
    }

    @Override
    public void onProgress(int progress) {
        // Posted to the UI thread so progress reported from the download's thread can touch the
        // view.
        activity.runOnUiThread(() -> progressView.setPercentageValue(progress));
    }

    @Override
    public void onSuccess(File file) {
        // Clearing the flag ends the key-swallowing state for this position; onFailed does the
        // same, so it never outlives a download.
        Prefs.putBoolean("key_show_download_dialog" + position, false);
        progressView.setVisibility(View.GONE);
        actionButton.setText(activity.getString(R.string.an));
        Glide.with(itemView.getContext()).load(file).into(image);
        // Offers the wallpaper only while its page is still the one on screen.
        if (layoutManager.findFirstVisibleItemPosition() == position) {
            showSetPopup();
        }
    }

    @Override
    public void onFailed(Exception e) {
        Prefs.putBoolean("key_show_download_dialog" + position, false);
        // Removes any partial file the failed download left, so the exists check does not take it
        // for a finished download.
        new File(localPath).delete();
        progressView.setVisibility(View.GONE);
        ToastHelper.show(activity, activity.getString(R.string.hj));
    }

    @Override
    public void onSetStarted() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailed() {
    }

    public ImageView getCloseIcon() {
        return closeIcon;
    }

    public ImageView getArrowLeft() {
        return leftArrow;
    }

    public ImageView getArrowRight() {
        return rightArrow;
    }
}
