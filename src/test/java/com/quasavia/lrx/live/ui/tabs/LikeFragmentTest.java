/*
 * Seeds the liked-wallpaper store with two images and one video, opens the like tab through l7,
 * and goes through its modes. A tap opens LikeDetailsActivity, a long press enters edit mode with
 * the nj select-all box, and e6 with the popup's io deletes the ticked rows. The helpers share the
 * grid field and the dao. likes() reads the store back as image keys, so the assertions compare
 * what was really deleted. The run ends on the empty view, whose h5 sends the pager back to page
 * 0.
 */
package com.quasavia.lrx.live.ui.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.db.WallpaperDetailDao;
import app.model.WallpaperDetail;
import app.util.PathUtils;

import com.quasavia.lrx.live.Idle;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.ui.activity.LikeDetailsActivity;
import com.quasavia.lrx.live.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LikeFragmentTest {

    private static final String CDN = "http://media.example/wallpaper2020/";
    /**
     * The like tab lists the rows saved through this dao, so the test seeds the store and checks
     * it through the dao.
     */
    private final WallpaperDetailDao dao = WallpaperDetailDao.getInstance();
    private RecyclerView grid;

    /**
     * Reads the ir box of the grid child at that position. A child index stands for a row here
     * only because all three rows are laid out.
     */
    private boolean rowChecked(int position) {
        return ((CheckBox) grid.getChildAt(position).findViewById(R.id.ir)).isChecked();
    }

    /**
     * Collects getImagePrePath of each row in queryAll order. That value is also the key
     * deleteByStartUrl takes.
     */
    private List<String> likes() {
        List<String> keys = new ArrayList<>();
        for (WallpaperDetail row : dao.queryAll()) {
            keys.add(row.getImagePrePath());
        }
        return keys;
    }

    /**
     * Deleting takes two clicks: e6 opens a popup window, and io inside its content confirms. The
     * window is found as the application shadow's latest popup window.
     */
    private static void deleteChecked(MainActivity main) {
        main.findViewById(R.id.e6).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.io).performClick();
    }

    @Test
    public void likeTabListsEditsDeletesTheCheckedRowsAndLeadsHomeWhenEmpty() throws Exception {
        // Clears whatever an earlier run left, so the tab shows exactly the three rows saved
        // below.
        for (String key : likes()) {
            dao.deleteByStartUrl(key);
        }
        String image1 = CDN + "creativity/creativity_01_m.png";
        String image2 = CDN + "animals/animals_01_m.png";
        // Both mkdirs and createNewFile must return true, so the test fails if the folder or file
        // already exists.
        File video = new File(PathUtils.getSavePath(RuntimeEnvironment.getApplication()), "live_01.mp4");
        assertTrue(video.getParentFile().mkdirs() && video.createNewFile());
        dao.saveDetail(new WallpaperDetail(image1, 1, "image", "", "Creativity"));
        dao.saveDetail(new WallpaperDetail(image2, 1, "image", "", "Animals"));
        // For the video row the first argument is the local file and the fourth a thumbnail URL.
        // For the images the fourth is empty.
        dao.saveDetail(new WallpaperDetail(video.getPath(), 1, "video", CDN + "live/live_01_m.png", "Live"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.l7).performClick();
        Idle.until(() -> main.findViewById(R.id.iu) != null
                && ((RecyclerView) main.findViewById(R.id.iu)).getChildCount() == 3);
        grid = main.findViewById(R.id.iu);
        CheckBox selectAll = main.findViewById(R.id.nj);
        // The video row, at index 2, must show j9.
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.j9).getVisibility());

        grid.getChildAt(2).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(LikeDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the tapped row's position, 2.
        assertEquals(2, details.getIntExtra("key_like_position", -1));

        // A long press on any row enters edit mode, which makes selectAll visible.
        grid.getChildAt(0).performLongClick();
        Idle.until(() -> selectAll.getVisibility() == View.VISIBLE);
        selectAll.performClick();
        Idle.until(() -> rowChecked(0) && rowChecked(1) && rowChecked(2));
        // Untinted, so the box shows its pictures' own colours: j3 green, j2 grey.
        assertNull(selectAll.getButtonTintList());
        assertEquals(R.drawable.j3, shadowOf(selectAll.getButtonDrawable()).getCreatedFromResId());
        // In edit mode a tap toggles the row's box instead of opening details. Unticking one of
        // the three switches the select-all picture from j3 to j2.
        grid.getChildAt(1).performClick();
        assertEquals(false, rowChecked(1));
        assertEquals(R.drawable.j2, shadowOf(selectAll.getButtonDrawable()).getCreatedFromResId());

        // Rows 0 and 2 are ticked, so only image2 in row 1 survives. The deletion also leaves edit
        // mode, which hides selectAll.
        deleteChecked(main);
        assertEquals(List.of(image2), likes());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, selectAll.getVisibility());

        // Edit mode can also be left with the back key or with ev, and both hide selectAll again.
        grid.getChildAt(0).performLongClick();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, selectAll.getVisibility());
        grid.getChildAt(0).performLongClick();
        main.findViewById(R.id.ev).performClick();
        assertEquals(View.GONE, selectAll.getVisibility());

        grid.getChildAt(0).performLongClick();
        // Waits until ir shows, so the tap below ticks the box while in edit mode.
        Idle.until(() -> grid.getChildAt(0).findViewById(R.id.ir).getVisibility() == View.VISIBLE);
        grid.getChildAt(0).performClick();
        deleteChecked(main);
        assertEquals(List.of(), likes());
        // With no likes left, ld is shown and the grid is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ld).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());

        // h5 on the empty view must switch the pager back to page 0.
        main.findViewById(R.id.h5).performClick();
        Idle.until(() -> main.getViewPager().getCurrentItem() == 0);
    }
}
