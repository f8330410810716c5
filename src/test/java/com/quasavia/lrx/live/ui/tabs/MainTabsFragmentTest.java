/*
 * Checks the seven category tabs of MainActivity. For each tab, the grid loads its first
 * thumbnail, holds one view in the row at position 3, and sends the tapped position, tab text and
 * item list to WallpaperDetailsActivity. Each grid also ends with a title row after the last
 * wallpaper. A second test drags the inner tab pager hc from tab 5 and checks that the outer pager
 * jh moves only once the inner one has no page left. grid() reaches into ViewPager2's inner
 * RecyclerView to find the page for a tab.
 */
package com.quasavia.lrx.live.ui.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quasavia.lrx.live.Cdn;
import com.quasavia.lrx.live.Idle;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.ui.activity.MainActivity;
import com.quasavia.lrx.live.ui.activity.WallpaperDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import app.model.WallpaperImage;

/**
 * The 1200dp height keeps adapter positions 0 to 4 bound at the same time;
 * findViewHolderForAdapterPosition returns null for rows that are not bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MainTabsFragmentTest {

    /**
     * Folder names of the seven tabs, in tab order. Each appears twice in the expected HD URL
     * pattern.
     */
    private static final String[] CATES = {"creativity", "character", "game", "landscape", "animals", "sports", "mechanical"};

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView, its first child, and the page at the
     * tab's position holds the grid as its own first child. findViewByPosition only finds laid-out
     * pages, so the tab must be selected and the looper idled first.
     */
    private static RecyclerView grid(ViewPager2 tabPager, int tab) {
        View page = ((RecyclerView) tabPager.getChildAt(0)).getLayoutManager().findViewByPosition(tab);
        return (RecyclerView) ((ViewGroup) page).getChildAt(0);
    }

    @Test
    public void everyTabShowsItsOwnCatalogAndATapOpensDetailsAtThatItem() throws Exception {
        Cdn.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.hb);
        ViewPager2 tabPager = activity.findViewById(R.id.hc);
        assertEquals(7, tabs.getTabCount());
        for (int tab = 0; tab < 7; tab++) {
            tabs.getTabAt(tab).select();
            // Idling lets the page switch and layout run before the grid is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView grid = grid(tabPager, tab);
            View thumbnail = grid.findViewHolderForAdapterPosition(0).itemView;
            Idle.until(() -> thumbnail.findViewById(R.id.qs).getVisibility() == View.GONE);
            // The row at position 3 is taken as the ad row, and its c1 must hold exactly one
            // child.
            ViewGroup adRow = grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.c1);
            assertEquals(1, adRow.getChildCount());

            // The intent passes adapter position 4 unchanged, and items.get(4) must be a wallpaper
            // of this tab, so the passed list lines up with adapter positions.
            grid.findViewHolderForAdapterPosition(4).itemView.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WallpaperDetailsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(4, intent.getIntExtra("key_wallpaper_2_details_position", -1));
            assertEquals(tabs.getTabAt(tab).getText(), intent.getStringExtra("key_wallpaper_category"));
            List<WallpaperImage> items = (List<WallpaperImage>) intent.getSerializableExtra("key_wallpaper_2_details_url");
            // The first argument is the failure message, so a mismatch prints the URL received.
            // \\d+ accepts any number after the folder name, for example animals/animals_12.png on
            // tab 4.
            assertTrue(items.get(4).getImageHdUrl(), items.get(4).getImageHdUrl().matches(
                    "http://media.example/wallpaper2020/" + CATES[tab] + "/" + CATES[tab] + "_\\d+\\.png"));

            // the title row follows the last wallpaper
            grid.scrollToPosition(items.size());
            shadowOf(Looper.getMainLooper()).idle();
            // The title row sits at adapter position items.size(), one past the last wallpaper
            // index, and must show string c3.
            TextView title = grid.findViewHolderForAdapterPosition(items.size()).itemView.findViewById(R.id.jf);
            assertEquals(activity.getString(R.string.c3), title.getText().toString());
        }
    }

    @Test
    public void swipingPastTheLastTabMovesTheOuterPager() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 tabPager = activity.findViewById(R.id.hc);
        ViewPager2 outer = activity.findViewById(R.id.jh);
        ((TabLayout) activity.findViewById(R.id.hb)).getTabAt(5).select();
        for (int swipe = 0; swipe < 2; swipe++) {
            // Each second of idling lets the previous drag settle before the positions are
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // the first swipe only moves to the last tab; the second one moves the outer pager
            assertEquals(5 + swipe, tabPager.getCurrentItem());
            assertEquals(0, outer.getCurrentItem());
            tabPager.beginFakeDrag();
            // A negative offset drags towards the next page.
            tabPager.fakeDragBy(-200);
            tabPager.endFakeDrag();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only the second drag, made from tab 6, reaches the outer pager, which moves from page 0
        // to page 1.
        assertEquals(1, outer.getCurrentItem());
    }
}
