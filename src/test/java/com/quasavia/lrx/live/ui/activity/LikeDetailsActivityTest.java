/*
 * Drives LikeDetailsActivity under Robolectric against the liked-wallpaper table, which each test
 * rebuilds first. The rebuilt table holds an image row at position 0 and a video row at position 1
 * whose file is created empty in the app's save folder. The helper open starts the screen at one
 * list position and waits until ad-time entry 600002 holds a time, so every test begins after the
 * screen's start-up ad work. The tests then follow download, set-as-wallpaper, like toggling,
 * failure toasts and the exit ad through clicks. They read the outcome through Robolectric shadows
 * and the DAO.
 */
package com.quasavia.lrx.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.adtime.AdTimeStore;
import app.devmenu.AdSdk;
import app.db.WallpaperDetailDao;
import app.interstitial.InterstitialActivity;
import app.model.WallpaperDetail;
import app.util.PathUtils;

import com.quasavia.lrx.live.Cdn;
import com.quasavia.lrx.live.Idle;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.service.VideoWallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;

/**
 * ShadowWallpaperHints replaces WallpaperManager's desired-size methods for every test in this
 * class, so the size hint the screen suggests is read back as given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperHints.class)
public class LikeDetailsActivityTest {

    private static final String CDN = "http://media.example/wallpaper2020/";
    /**
     * One DAO instance from getInstance; the tests read it after clicks to see what the screen
     * wrote to the same table.
     */
    private final WallpaperDetailDao dao = WallpaperDetailDao.getInstance();
    /**
     * Path of the empty video file made in setup; the video test expects the wallpaper service to
     * receive exactly this string.
     */
    private String video;

    @Before
    public void collectAnImageAndAVideo() throws Exception {
        // Started before every test, since the image test loads its preview and downloaded file
        // from CDN-prefixed URLs.
        Cdn.start();
        // Deletes every existing row, so the positions passed to open match only the order of the
        // saves below and any rows a test adds after them.
        for (WallpaperDetail row : dao.queryAll()) {
            dao.deleteByStartUrl(row.getImagePrePath());
        }
        // Image row: start URL, liked flag 1, type, an empty video preview, and the category title
        // the screen shows in cr.
        dao.saveDetail(new WallpaperDetail(CDN + "creativity/creativity_01_m.png", 1, "image", "", "Creativity"));
        File file = new File(PathUtils.getSavePath(RuntimeEnvironment.getApplication()), "live_01.mp4");
        // Both calls must return true; each returns false if its target already exists, so setup
        // fails here rather than running on a stale folder.
        assertTrue(file.getParentFile().mkdirs() && file.createNewFile());
        video = file.getPath();
        // Video row: the local file path as start URL and a CDN preview image in the video-preview
        // slot, which the like test expects to survive an unlike and a relike.
        dao.saveDetail(new WallpaperDetail(video, 1, "video", CDN + "live/live_01_m.png", "Live"));
    }

    /**
     * Puts the list position in the key_like_position extra, runs the activity through setup
     * (create, start, resume) and waits until ad-time entry 600002 is above 0.
     */
    private static LikeDetailsActivity open(int position) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LikeDetailsActivity.class);
        LikeDetailsActivity activity = Robolectric.buildActivity(LikeDetailsActivity.class,
                intent.putExtra("key_like_position", position)).setup().get();
        Idle.until(() -> AdTimeStore.getTime(600002) > 0);
        return activity;
    }

    @Test
    public void likedImageDownloadsSetsAndTheExitAdEndsTheScreen() throws Exception {
        LikeDetailsActivity activity = open(0);
        TextView action = activity.findViewById(R.id.gx);
        assertEquals("Creativity", ((TextView) activity.findViewById(R.id.cr)).getText().toString());
        assertEquals("Download", action.getText().toString());

        ImageView image = activity.findViewById(R.id.qn);
        // Waits for the first preview before clicking, so the width check below sees the download
        // replace it rather than the first load.
        Idle.until(() -> image.getDrawable() != null);
        action.performClick();
        // em must already be visible when the click returns, before any waiting.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.em).getVisibility());
        // The downloaded file (360 px wide) replaces the 120 px preview.
        Idle.until(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 360);
        // Once the 360 px bitmap is shown, en must read 100 and mf the completion text.
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.en)).getProgress());
        assertEquals("Download complete", ((TextView) activity.findViewById(R.id.mf)).getText().toString());
        // el is clicked after completion; the next click on gx then brings up a popup instead of
        // downloading again.
        activity.findViewById(R.id.el).performClick();

        action.performClick();
        // The latest popup the application showed; nm inside it is clicked to set the system
        // wallpaper.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.nm).performClick();
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(activity));
        // Waits both for a bitmap under FLAG_SYSTEM and for the popup to close, so the toast check
        // below follows the whole set step.
        Idle.until(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null && !popup.isShowing());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());

        // After qm the screen starts InterstitialActivity; the test builds that activity from the
        // recorded intent, closes it and tears it down, and only then must the details screen be
        // finishing.
        activity.findViewById(R.id.qm).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Idle.until(() -> shadow.peekNextStartedActivity() != null);
        ActivityController<InterstitialActivity> ad = Robolectric.buildActivity(InterstitialActivity.class,
                shadow.getNextStartedActivity()).setup();
        ad.get().findViewById(R.id.close).performClick();
        ad.pause().stop().destroy();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void likedVideoPlaysSetsThroughTheChooserAndKeepsItsPreviewWhenLikedAgain() throws Exception {
        // Position 1 is the video row saved in setup.
        LikeDetailsActivity activity = open(1);
        // For a video row the VideoView qp is shown and the ImageView qn stays gone.
        Idle.until(() -> activity.findViewById(R.id.qp).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.qn).getVisibility());

        // For a video, gx starts VideoWallpaperService with the local path, then the
        // live-wallpaper chooser for a result with request code 369.
        activity.findViewById(R.id.gx).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent service = shadow.getNextStartedService();
        assertEquals(new ComponentName(activity, VideoWallpaperService.class), service.getComponent());
        assertEquals(video, service.getStringExtra("key_activity_2_service_url"));
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.getAction());
        assertEquals(369, chooser.requestCode);
        // Read before RESULT_OK is returned, so the wait below proves the result handler wrote a
        // newer time under 600006.
        long adTime = AdTimeStore.getTime(600006);
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, null);
        Idle.until(() -> AdTimeStore.getTime(600006) > adTime);

        // The first ok click removes the row; the second saves it again, and the row must still
        // carry the preview path saved in setup.
        activity.findViewById(R.id.ok).performClick();
        assertNull(dao.queryByStartUrl(video));
        activity.findViewById(R.id.ok).performClick();
        assertEquals(CDN + "live/live_01_m.png", dao.queryByStartUrl(video).getVideoPrePath());
    }

    @Test
    public void likedVideoThatWasNeverDownloadedDownloadsFromTheCdnAndPlays() throws Exception {
        // The file is never created, so the row points at a path with nothing on disk and the
        // screen must fetch the video.
        File missing = new File(PathUtils.getSavePath(RuntimeEnvironment.getApplication()), "live_02.mp4");
        dao.saveDetail(new WallpaperDetail(missing.getPath(), 1, "video", CDN + "live/live_02_m.png", "Live"));
        // Position 2 is the row just saved, after the two rows from setup.
        LikeDetailsActivity activity = open(2);
        activity.findViewById(R.id.gx).performClick();
        VideoView video = activity.findViewById(R.id.qp);
        Idle.until(() -> video.getVisibility() == View.VISIBLE);
        assertEquals(missing.getPath(), shadowOf(video).getVideoPath());
        // The saved file must have the same length as the stub file under stubs/cdn, so the whole
        // file arrived.
        assertEquals(new File("stubs/cdn/wallpaper2020/live/live_02.mp4").length(), missing.length());
        // A second click, with the file now present, goes to the wallpaper service with the same
        // path.
        activity.findViewById(R.id.gx).performClick();
        assertEquals(missing.getPath(), shadowOf(activity).getNextStartedService().getStringExtra("key_activity_2_service_url"));
    }

    @Test
    public void aFailedDownloadSaysSoAndFreesTheScreen() throws Exception {
        // Adds an image and a video whose downloads are expected to fail; positions 2 and 3 are
        // then opened in turn.
        dao.saveDetail(new WallpaperDetail(CDN + "creativity/creativity_99_m.png", 1, "image", "", "Creativity"));
        File missing = new File(PathUtils.getSavePath(RuntimeEnvironment.getApplication()), "live_99.mp4");
        dao.saveDetail(new WallpaperDetail(missing.getPath(), 1, "video", CDN + "live/live_99_m.png", "Live"));
        for (int position : new int[]{2, 3}) {
            // Clears toasts from the previous round so the wait matches only this screen's
            // failure.
            ShadowToast.reset();
            LikeDetailsActivity activity = open(position);
            activity.findViewById(R.id.gx).performClick();
            Idle.until(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
            // The progress panel em must be gone again after the failure.
            assertEquals(View.GONE, activity.findViewById(R.id.em).getVisibility());
            // Drops intents started so far, so the checks below see only what the key presses
            // start.
            shadowOf(activity).clearNextStartedActivities();
            // a volume key keeps its usual handling; back starts the exit ad
            assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
            // onKeyDown returns false for the volume key and starts no activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Back must start an activity, which the wait below detects.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
            // past the exit ad's interval for the next screen
            AdSdk.featureClock.fastForwardOneDay();
        }
    }
}
