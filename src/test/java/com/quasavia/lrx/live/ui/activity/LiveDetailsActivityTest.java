/*
 * Exercises LiveDetailsActivity, whose pages are RecyclerView items, through a full download,
 * play, set and like flow started from MainActivity. It also uses local HttpServer instances that
 * stall or cut a video mid-transfer. The page helper, also imported by
 * WallpaperDetailsActivityTest, finds a page's view by adapter position; findViewByPosition gives
 * null when that position is not laid out. openVideoServedBy builds a one-item list whose video
 * URL points at a given server's port, so the screen fetches from that server instead of the CDN
 * stub. Each test checks the save folder, page views, toasts and started intents after idling the
 * main looper or waiting with Idle.until.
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
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasavia.lrx.live.Cdn;
import com.quasavia.lrx.live.Idle;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.service.VideoWallpaperService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.adtime.AdTimeStore;
import app.catalog.LiveCatalog;
import app.db.WallpaperDetailDao;
import app.interstitial.InterstitialActivity;
import app.model.WallpaperDetail;
import app.model.WallpaperImage;
import app.util.PathUtils;
import app.util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class LiveDetailsActivityTest {

    /**
     * Package-private and static so the other details test can reuse it through a static import.
     */
    static View page(Activity activity, int recyclerId, int position) {
        return ((RecyclerView) activity.findViewById(recyclerId)).getLayoutManager().findViewByPosition(position);
    }

    /** Opens the details on one live wallpaper whose video the given server sends. */
    private static LiveDetailsActivity openVideoServedBy(HttpServer server, String name) {
        // The port comes from the running server, and the last path segment is the file name the
        // tests look for in the save folder.
        String url = "http://localhost:" + server.getAddress().getPort() + "/wallpaper2020/live/" + name;
        // A single WallpaperImage at position 0: a CDN preview URL and the served video URL; the
        // cast selects the Serializable overload of putExtra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailsActivity.class)
                .putExtra("key_live_2_details_position", 0)
                .putExtra("KEY_LIVE_2_DETAILS_DATA", (Serializable) List.of(new WallpaperImage("http://media.example/wallpaper2020/live/live_01_m.png", url)));
        LiveDetailsActivity activity = Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup().get();
        // Runs queued main-thread work so the pager has laid out its pages before page() is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void downloadsPlaysSetsAndCollectsALiveWallpaper() throws Exception {
        Cdn.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // l8 opens the page with the live list j8; one second of looper time lets it fill with six
        // items.
        main.findViewById(R.id.l8).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = main.findViewById(R.id.j8);
        assertEquals(6, list.getAdapter().getItemCount());
        // The details screen is built from the intent MainActivity starts for item 2, so it opens
        // with the same extras the list sends.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        LiveDetailsActivity activity = Robolectric.buildActivity(LiveDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = page(activity, R.id.j3, 2);
        TextView button = page.findViewById(R.id.gx);
        // Where the download for item 2 must land, and the path every later check compares with.
        String local = PathUtils.getSavePath(activity) + "/live_03.mp4";

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click, em shows and eo holds exactly one child view.
        assertEquals(View.VISIBLE, page.findViewById(R.id.em).getVisibility());
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.eo)).getChildCount());
        VideoView video = page.findViewById(R.id.j4);
        Idle.until(() -> video.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.c1), ((TextView) page.findViewById(R.id.mf)).getText().toString());
        assertEquals(100, ((ProgressBar) page.findViewById(R.id.en)).getProgress());
        assertEquals(View.GONE, page.findViewById(R.id.m_).getVisibility());
        assertEquals(local, shadowOf(video).getVideoPath());
        // A fresh MediaPlayer handed to the VideoView's prepared listener must come back set to
        // loop.
        MediaPlayer player = new MediaPlayer();
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertEquals(activity.getString(R.string.an), button.getText().toString());

        button.performClick();
        // The second click starts VideoWallpaperService with the local path, then the
        // live-wallpaper chooser naming that service as its component.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VideoWallpaperService.class.getName(), service.getComponent().getClassName());
        assertEquals(local, service.getStringExtra("key_activity_2_service_url"));
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.getAction());
        assertEquals(new ComponentName(activity, VideoWallpaperService.class),
                chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(369, chooser.requestCode);
        // Returning RESULT_OK for request 369 must record a time under ad-time entry 600006.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdTimeStore.getTime(600006) > 0);

        // ok saves a row keyed by the local path, of type video, with the item's preview URL as
        // its video preview.
        page(activity, R.id.j3, 2).findViewById(R.id.ok).performClick();
        WallpaperDetail liked = WallpaperDetailDao.getInstance().queryByStartUrl(local);
        assertEquals("video", liked.getWallpaperType());
        assertEquals("http://media.example/wallpaper2020/live/live_03_m.png", liked.getVideoPrePath());
        // l7 opens the liked tab; the wait ends when its list iu exists and shows one item per
        // stored row.
        main.findViewById(R.id.l7).performClick();
        Idle.until(() -> main.findViewById(R.id.iu) != null
                && ((RecyclerView) main.findViewById(R.id.iu)).getAdapter().getItemCount()
                == WallpaperDetailDao.getInstance().queryAll().size());
    }

    @Test
    public void cancelLeavesNoFileThatCountsAsDownloaded() throws Exception {
        Cdn.start();
        // sends half of the video, then holds the rest back until released
        CountDownLatch release = new CountDownLatch(1);
        // Port 0 lets the system choose a free port; a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] video = new byte[64 * 1024];
            // Announces the full 64 KiB, writes the first 32 KiB and blocks on the latch, so the
            // client holds a partial, still-open transfer.
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video, 0, 32 * 1024);
                out.flush();
                release.await();
                out.write(video, 32 * 1024, 32 * 1024);
            } catch (InterruptedException | IOException ignored) {
            }
        });
        server.start();
        LiveDetailsActivity activity = openVideoServedBy(server, "slow.mp4");
        View page = page(activity, R.id.j3, 0);
        File folder = new File(PathUtils.getSavePath(activity));

        page.findViewById(R.id.gx).performClick();
        // Waits until the save folder holds exactly one non-empty file, meaning bytes are on disk
        // while the transfer is stalled.
        Idle.until(() -> folder.listFiles() != null && folder.listFiles().length == 1 && folder.listFiles()[0].length() > 0);
        // el is clicked mid-download; em must hide at once and no file named slow.mp4 may exist
        // yet.
        page.findViewById(R.id.el).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.em).getVisibility());
        assertFalse(new File(folder, "slow.mp4").exists());

        // Releasing the server lets the transfer finish, yet the folder must end up empty and the
        // page back to cc with j4 gone.
        release.countDown();
        Idle.until(() -> folder.list().length == 0);
        assertEquals(activity.getString(R.string.cc), ((TextView) page.findViewById(R.id.gx)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.j4).getVisibility());
        // Stops the server with no delay.
        server.stop(0);
    }

    @Test
    public void aDownloadCutOffHalfWayFailsAndLeavesNoFile() throws Exception {
        // promises 1780 bytes, sends 890, then drops the connection
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // A content length of 1780 with only 890 bytes sent makes the transfer end short,
            // which the test expects to produce the hj toast.
            exchange.sendResponseHeaders(200, 1780);
            exchange.getResponseBody().write(new byte[890]);
            exchange.getResponseBody().flush();
            exchange.close();
        });
        server.start();
        LiveDetailsActivity activity = openVideoServedBy(server, "cut.mp4");
        page(activity, R.id.j3, 0).findViewById(R.id.gx).performClick();
        Idle.until(() -> activity.getString(R.string.hj).equals(ShadowToast.getTextOfLatestToast()));
        // No partial file may remain, and the page returns to cc with em gone.
        assertEquals(0, new File(PathUtils.getSavePath(activity)).list().length);
        assertEquals(activity.getString(R.string.cc), ((TextView) page(activity, R.id.j3, 0).findViewById(R.id.gx)).getText().toString());
        assertEquals(View.GONE, page(activity, R.id.j3, 0).findViewById(R.id.em).getVisibility());
        // a volume key keeps its usual handling; back still ends the screen through the exit ad
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Back returns true, and after idling InterstitialActivity is the next started activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InterstitialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        server.stop(0);
    }

    @Test
    public void anAdIntervalOfZeroShowsNoAdPages() {
        // Stores an interval of 0 before the screen reads it; every pager position must then have
        // view type 0.
        Prefs.putInt("SLIDE_AD_INTERNAL_COUNT", 0);
        List<WallpaperImage> items = new LiveCatalog().loadItems(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailsActivity.class)
                .putExtra("key_live_2_details_position", 0)
                .putExtra("KEY_LIVE_2_DETAILS_DATA", (Serializable) items);
        LiveDetailsActivity activity = Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pager = activity.findViewById(R.id.j3);
        for (int position = 0; position < items.size(); position++) {
            assertEquals(0, pager.getAdapter().getItemViewType(position));
        }
    }
}
