/*
 * Checks MainActivity's four-page ViewPager2 and its BottomNavigationView, the home tabs, the
 * double-back exit, the stored ad interval and banner, and offline start-up. start builds the
 * activity through setup and idles the main looper, so fragments and posted work are in place
 * before any assertion. Nav item ids and icon drawables sit in parallel arrays indexed by page
 * number, so items[i], selected[i] and unselected[i] all belong to page i.
 */
package com.quasavia.lrx.live.ui.activity;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.quasavia.lrx.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the drawable resource the item's icon was created from, which tells the selected and
     * unselected icons apart.
     */
    private int iconOf(MenuItem item) {
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    @Test
    public void everyPageOpensFromTheNavAndBySwipingAndItsIconSwaps() {
        MainActivity activity = start();
        ViewPager2 pager = activity.findViewById(R.id.jh);
        BottomNavigationView nav = activity.findViewById(R.id.ce);
        int[] items = {R.id.l5, R.id.l8, R.id.l7, R.id.l4};
        int[] selected = {R.drawable.jk, R.drawable.jl, R.drawable.jm, R.drawable.jf};
        int[] unselected = {R.drawable.jh, R.drawable.ji, R.drawable.jj, R.drawable.jg};
        // Pages are visited as 3, 1, 2, 0; after each click page (page + 1) % 4 must show its
        // unselected icon, for example page 0 after clicking page 3.
        for (int page : new int[]{3, 1, 2, 0}) {
            nav.findViewById(items[page]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position
            // by default, so this finds the current page's fragment.
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f" + page).isResumed());
            assertEquals(selected[page], iconOf(nav.getMenu().findItem(items[page])));
            assertEquals(unselected[(page + 1) % 4], iconOf(nav.getMenu().findItem(items[(page + 1) % 4])));
        }
        // setCurrentItem stands for a swipe; the nav must check the new item and give page - 1,
        // the page just left, its unselected icon.
        for (int page : new int[]{1, 2, 3}) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(nav.getMenu().findItem(items[page]).isChecked());
            assertEquals(selected[page], iconOf(nav.getMenu().findItem(items[page])));
            assertEquals(unselected[page - 1], iconOf(nav.getMenu().findItem(items[page - 1])));
        }
    }

    @Test
    public void homeKeepsItsSevenCategoryTabsAfterRoundTrips() {
        MainActivity activity = start();
        BottomNavigationView nav = activity.findViewById(R.id.ce);
        // Leaves home and returns twice before the tabs are read.
        for (int item : new int[]{R.id.l4, R.id.l5, R.id.l8, R.id.l4, R.id.l5}) {
            nav.findViewById(item).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Home is position 0, tag f0; its TabLayout hb must still hold seven tabs, the first c2
        // and the last fd.
        TabLayout tabs = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.hb);
        assertEquals(7, tabs.getTabCount());
        assertEquals(activity.getString(R.string.c2), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.fd), tabs.getTabAt(6).getText());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws InterruptedException {
        MainActivity activity = start();
        // Stands for the system's back handling, which a pass-through press reaches.
        int[] left = {0};
        activity.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                left[0]++;
            }
        });
        // The first press shows the ch toast and does not reach the callback.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.ch), ShadowToast.getTextOfLatestToast());
        // The app reads the wall clock, which Robolectric's looper clock doesn't move.
        Thread.sleep(2100);
        // More than two seconds after the first press, this press counts as a new first press, so
        // the callback stays untouched; the immediate next press passes through.
        activity.onBackPressed();
        assertEquals(0, left[0]);
        activity.onBackPressed();
        assertEquals(1, left[0]);
    }

    @Test
    public void resumeStoresTheRemoteAdIntervalAndTheBannerFillsItsContainer() {
        MainActivity activity = start();
        // After resume the interval 4 is stored under SLIDE_AD_INTERNAL_COUNT, and c8 holds
        // exactly one child.
        assertEquals(4, Prefs.getInt("SLIDE_AD_INTERNAL_COUNT"));
        ViewGroup banner = activity.findViewById(R.id.c8);
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void offlineShowsTheToastAndStillBuildsThePages() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline before the activity starts.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.gg), ShadowToast.getTextOfLatestToast());
        // The gg toast shows, and the pager adapter still has all four pages.
        assertEquals(4, ((ViewPager2) activity.findViewById(R.id.jh)).getAdapter().getItemCount());
    }
}
