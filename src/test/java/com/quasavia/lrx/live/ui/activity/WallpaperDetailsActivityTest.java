/*
 * Tests WallpaperDetailsActivity, a paged RecyclerView of still wallpapers, using the GameCatalog
 * list. open packs the list, start position and category title into the intent and idles the main
 * looper. shownPage reads the first visible page, and click taps a view on that page, then
 * advances the looper two seconds so any scroll settles. The tests cover the HD download and set
 * popup, the prev and next limits, ad-page placement, a missing category, a missing CDN file,
 * liking into the Like tab and the exit ad.
 */
package com.quasavia.lrx.live.ui.activity;

import static com.quasavia.lrx.live.ui.activity.LiveDetailsActivityTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavia.lrx.live.Cdn;
import com.quasavia.lrx.live.Idle;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.ui.dialog.WallpaperSetPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.adtime.AdTimeStore;
import app.catalog.GameCatalog;
import app.db.WallpaperDetailDao;
import app.interstitial.InterstitialActivity;
import app.model.WallpaperDetail;
import app.model.WallpaperImage;
import app.util.PathUtils;
import app.util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailsActivityTest {

    /**
     * Game URL prefix; the tests name previews game_NN_m.png and HD files game_NN.png under it.
     */
    private static final String GAME = "http://media.example/wallpaper2020/game/";

    /** Opens the details the way the Game tab does. */
    private static WallpaperDetailsActivity open(List<WallpaperImage> items, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperDetailsActivity.class)
                .putExtra("key_wallpaper_2_details_url", (Serializable) items)
                .putExtra("key_wallpaper_2_details_position", position)
                .putExtra("key_wallpaper_category", RuntimeEnvironment.getApplication().getString(R.string.e5));
        WallpaperDetailsActivity activity = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<WallpaperImage> game() {
        return new GameCatalog().loadItems(RuntimeEnvironment.getApplication());
    }

    private static int shownPage(WallpaperDetailsActivity activity) {
        // Cast to LinearLayoutManager for findFirstVisibleItemPosition, which gives the page the
        // tests treat as shown.
        return ((LinearLayoutManager) ((RecyclerView) activity.findViewById(R.id.qo)).getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static void click(WallpaperDetailsActivity activity, int viewId) {
        page(activity, R.id.qo, shownPage(activity)).findViewById(viewId).performClick();
        // Two seconds of looper time lets a scroll started by the click finish before shownPage is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    @Config(shadows = ShadowWallpaperHints.class)
    public void downloadsTheHdFileAndSetsItForHomeAndLock() throws Exception {
        Cdn.start();
        // Page 4 is game_05 in the catalog, the name the file and bitmap checks below expect.
        WallpaperDetailsActivity activity = open(game(), 4);
        // open alone must already have recorded ad-time entry 600002.
        assertTrue(AdTimeStore.getTime(600002) > 0);
        View page = page(activity, R.id.qo, 4);

        page.findViewById(R.id.gx).performClick();
        // mf shows during the download, and the flag key_show_download_dialog plus the page
        // position, here 4, is set to true.
        assertEquals(View.VISIBLE, page.findViewById(R.id.mf).getVisibility());
        assertTrue(Prefs.getBoolean("key_show_download_dialog4", false));
        // Back during the download returns true and starts no activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // When the download completes the popup opens, the flag clears, mf hides, gx reads an, and
        // game_05.png is saved.
        Idle.until(() -> WallpaperSetPopup.getInstance().isShowing());
        assertFalse(Prefs.getBoolean("key_show_download_dialog4", true));
        assertEquals(View.GONE, page.findViewById(R.id.mf).getVisibility());
        assertEquals(activity.getString(R.string.an), ((TextView) page.findViewById(R.id.gx)).getText().toString());
        assertTrue(new File(PathUtils.getSavePath(activity), "game_05.png").exists());

        // no in the popup sets both targets; each bitmap's description must name the saved file,
        // so both come from the downloaded copy.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.no).performClick();
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(activity));
        Idle.until(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null && wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null);
        for (int which : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            assertTrue(shadowOf(wallpapers.getBitmap(which)).getDescription().contains("/wallpapers/game_05.png "));
        }
        // Afterwards the hn toast shows and the popup is closed.
        assertEquals(activity.getString(R.string.hn), ShadowToast.getTextOfLatestToast());
        assertFalse(WallpaperSetPopup.getInstance().isShowing());

        // Setting again starts afresh: a tap beside the choices closes the popup.
        page.findViewById(R.id.gx).performClick();
        assertTrue(WallpaperSetPopup.getInstance().isShowing());
        // Clicking the popup's content view itself, outside any choice, dismisses it.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        assertFalse(WallpaperSetPopup.getInstance().isShowing());
    }

    @Test
    public void prevAndNextMoveOnePageAndStopAtBothEnds() {
        WallpaperDetailsActivity activity = open(game(), 0);
        // At page 0 an ow click leaves the pager at 0; ox then moves one forward and ow one back.
        click(activity, R.id.ow);
        assertEquals(0, shownPage(activity));
        click(activity, R.id.ox);
        assertEquals(1, shownPage(activity));
        click(activity, R.id.ow);
        assertEquals(0, shownPage(activity));

        // At page 11, the last page the tests open, an ox click leaves the pager at 11.
        activity = open(game(), 11);
        click(activity, R.id.ox);
        assertEquals(11, shownPage(activity));
    }

    private static List<Integer> adPages() {
        // A fresh screen is opened on each call, so a changed interval takes effect; any view type
        // other than 0 marks an ad page among the first 12 positions.
        RecyclerView pager = open(game(), 0).findViewById(R.id.qo);
        List<Integer> adPages = new ArrayList<>();
        for (int position = 0; position < 12; position++) {
            if (pager.getAdapter().getItemViewType(position) != 0) {
                adPages.add(position);
            }
        }
        return adPages;
    }

    @Test
    public void adPageFallsEveryRemoteIntervalPlusOnePages() {
        // Starting MainActivity stores the remote interval, 4 per MainActivityTest; ads then fall
        // at multiples of interval + 1, so 5 and 10.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(5, 10), adPages());
        // an interval of 0 switches the ad pages off
        Prefs.putInt("SLIDE_AD_INTERNAL_COUNT", 0);
        assertEquals(List.of(), adPages());
    }

    @Test
    public void openedWithoutACategoryItShowsThePagesAndAVolumeKeyKeepsIt() {
        // No category extra is given; the screen must still open on page 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperDetailsActivity.class)
                .putExtra("key_wallpaper_2_details_url", (Serializable) game())
                .putExtra("key_wallpaper_2_details_position", 2);
        WallpaperDetailsActivity activity = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shownPage(activity));
        // Volume down returns false, starts no activity and leaves the screen running.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void missingFileOnTheCdnEndsInTheFailureToastAndLeavesNoFile() throws Exception {
        Cdn.start();
        // A one-item list whose preview and HD file both use number 99; the download is expected
        // to fail with the hj toast.
        WallpaperDetailsActivity activity = open(List.of(new WallpaperImage(GAME + "game_99_m.png", GAME + "game_99.png")), 0);
        page(activity, R.id.qo, 0).findViewById(R.id.gx).performClick();
        Idle.until(() -> activity.getString(R.string.hj).equals(ShadowToast.getTextOfLatestToast()));
        // The flag for page 0 must be false after the failure.
        assertFalse(Prefs.getBoolean("key_show_download_dialog0", true));
        String[] files = new File(PathUtils.getSavePath(activity)).list();
        // File.list returns null when the folder was never created, so a missing and an empty
        // folder both pass.
        assertTrue(files == null || files.length == 0);
        assertFalse(WallpaperSetPopup.getInstance().isShowing());
    }

    @Test
    public void collectedWallpaperShowsInTheLikeTab() throws Exception {
        WallpaperDetailsActivity activity = open(game(), 4);
        // ok on page 4 stores a row keyed by the preview URL with liked flag 1, type image, an
        // empty video preview and e5 as its classification.
        page(activity, R.id.qo, 4).findViewById(R.id.ok).performClick();
        WallpaperDetail liked = WallpaperDetailDao.getInstance().queryByStartUrl(GAME + "game_05_m.png");
        assertEquals(1, liked.getIsStart());
        assertEquals("image", liked.getWallpaperType());
        assertEquals("", liked.getVideoPrePath());
        assertEquals(activity.getString(R.string.e5), liked.getWallpaperClassification());

        // A new MainActivity's l7 tab must list as many items as the table holds.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.l7).performClick();
        Idle.until(() -> main.findViewById(R.id.iu) != null
                && ((RecyclerView) main.findViewById(R.id.iu)).getAdapter().getItemCount()
                == WallpaperDetailDao.getInstance().queryAll().size());
    }

    @Test
    public void closeIconRunsTheExitAdThatEndsTheScreen() {
        WallpaperDetailsActivity activity = open(game(), 4);
        // j2 on the page starts InterstitialActivity without finishing the details screen yet.
        page(activity, R.id.qo, 4).findViewById(R.id.j2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent ad = shadowOf(activity).getNextStartedActivity();
        assertEquals(InterstitialActivity.class.getName(), ad.getComponent().getClassName());
        assertFalse(activity.isFinishing());
        // The ad activity is built from the recorded intent; the first child of its ad container
        // must span the window width.
        ActivityController<InterstitialActivity> shown = Robolectric.buildActivity(InterstitialActivity.class, ad).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View adView = ((ViewGroup) shown.get().findViewById(R.id.mopub_container)).getChildAt(0);
        assertEquals(shown.get().getWindow().getDecorView().getWidth(), adView.getWidth());
        // Closing and destroying the ad must leave the details screen finishing.
        shown.get().findViewById(R.id.close).performClick();
        shown.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
