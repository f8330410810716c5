/*
 * Hosts the app's four tabs in a ViewPager2 kept in step with a bottom navigation bar, and shows
 * an ad in a container above them. Selecting a menu item moves the pager. Every page change posts
 * the position on the EventBus, resets all icons and gives the matching item its selected icon. A
 * broadcast receiver, registered in initViews and removed in onDestroy, jumps back to the first
 * tab. Each resume copies an ad interval from remote config into Prefs, and back must be pressed
 * twice within two seconds to leave.
 */
package com.quasavia.lrx.live.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ad.AdHolder;
import app.ad.loader.AdLoaderBase;
import app.broadcast.BroadcastHelper;
import app.devmenu.AdSdk;
import app.lifecycle.AdListenerBase;
import app.model.PositionHolder;
import app.remoteconfig.RemoteConfigManager;
import app.util.NetworkHelper;
import app.util.Prefs;
import app.util.ToastHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.BaseActivity;
import com.quasavia.lrx.live.ui.tabs.AboutFragment;
import com.quasavia.lrx.live.ui.tabs.LikeFragment;
import com.quasavia.lrx.live.ui.tabs.LiveListFragment;
import com.quasavia.lrx.live.ui.tabs.MainTabsFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private ViewPager2 viewPager;
    private RelativeLayout adContainer;
    /**
     * Page order here must match the order of the menu items, since onPageSelected picks the menu
     * item by page index.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private BottomNavigationView bottomNav;
    private StartFragmentReceiver stateReceiver;
    /**
     * Time of the last back press that showed the exit toast; it stays 0 until the first press.
     */
    private long lastBackPressTime;

    @Override
    public int getLayoutId() {
        return R.layout.a7;
    }

    @Override
    protected void initData() {
        // Starting offline only shows a toast; the tabs and the ad are still set up.
        if (!NetworkHelper.isConnected(this)) {
            ToastHelper.show(this, getString(R.string.gg));
        }
        loadAd();
        fragments.add(new MainTabsFragment());
        fragments.add(new LiveListFragment());
        fragments.add(new LikeFragment());
        fragments.add(new AboutFragment());
        // Called after the fragments are added, so getItemCount sees all four pages.
        initViewPager();
    }

    @Override
    protected void initEvents() {
        bottomNav.setOnNavigationItemSelectedListener(this);
    }

    @Override
    protected void initViews() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        bottomNav = findViewById(R.id.ce);
        adContainer = findViewById(R.id.c8);
        viewPager = findViewById(R.id.jh);
        bottomNav.setItemIconTintList(null);
        // Registered here so a broadcast can switch tabs for the whole life of the activity;
        // paired with the unregister in onDestroy.
        registerStateReceiver();
    }

    private void initViewPager() {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each selection, whether by swipe or by switchTab, notifies EventBus subscribers
                // of the new index.
                EventBus.getDefault().post(new PositionHolder(position));
                // All four items get their default icon first, then the switch below gives only
                // the selected one its highlighted icon.
                resetMenuIcons();
                MenuItem menuItem = bottomNav.getMenu().getItem(position);
                menuItem.setChecked(true);
                // Swiping is disabled on the first page
                viewPager.setUserInputEnabled(viewPager.getCurrentItem() > 0);
                switch (position) {
                    case 0:
                        menuItem.setIcon(R.drawable.jk);
                        break;
                    case 1:
                        menuItem.setIcon(R.drawable.jl);
                        break;
                    case 2:
                        menuItem.setIcon(R.drawable.jm);
                        break;
                    case 3:
                        menuItem.setIcon(R.drawable.jf);
                        break;
                    default:
                        break;
                }
            }
        });
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // A new instance of the page's class each time, since the adapter manages every
                // fragment it is given.
                return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragments.get(position).getClass().getName());
            }

            @Override
            public int getItemCount() {
                return fragments == null ? 0 : fragments.size();
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        resetMenuIcons();
        switch (menuItem.getItemId()) {
            case R.id.l5:
                menuItem.setIcon(R.drawable.jk);
                switchTab(0);
                return true;
            case R.id.l8:
                menuItem.setIcon(R.drawable.jl);
                switchTab(1);
                return true;
            case R.id.l7:
                menuItem.setIcon(R.drawable.jm);
                switchTab(2);
                return true;
            case R.id.l4:
                menuItem.setIcon(R.drawable.jf);
                switchTab(3);
                return true;
            default:
                return false;
        }
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    private void loadAd() {
        // A null return from loadAd, and a failed or closed ad, all leave the container hidden;
        // only a loaded AdLoaderBase makes it visible and fills it.
        if (AdSdk.loadAd(this, 600007, 2, new AdListenerBase() {
            @Override
            public void onAdLoaded(AdHolder adHolder) {
                if (adHolder instanceof AdLoaderBase) {
                    adContainer.setVisibility(View.VISIBLE);
                    ((AdLoaderBase) adHolder).showIn(adContainer);
                }
            }

            @Override
            public void onAdClosed() {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailed() {
                adContainer.setVisibility(View.GONE);
            }
        }) == null) {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Puts all four menu items back to their unselected icons, looking each one up by id.
     */
    public void resetMenuIcons() {
        bottomNav.getMenu().findItem(R.id.l5).setIcon(R.drawable.jh);
        bottomNav.getMenu().findItem(R.id.l8).setIcon(R.drawable.ji);
        bottomNav.getMenu().findItem(R.id.l7).setIcon(R.drawable.jj);
        bottomNav.getMenu().findItem(R.id.l4).setIcon(R.drawable.jg);
    }

    /**
     * Animated jump; it triggers onPageSelected, which updates the menu.
     */
    public void switchTab(int position) {
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms shows the toast and stores 10,000. A second press at
        // 11,500 exits, since 12,000 > 11,500, but one at 12,500 shows the toast again. The first
        // press never exits, because the stored time starts at 0.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            ToastHelper.show(this, getString(R.string.ch));
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    private void registerStateReceiver() {
        stateReceiver = new StartFragmentReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this action reach the receiver.
        intentFilter.addAction("com.yykj.wallpaper4k2020.ui.fragment.StartFragment");
        BroadcastHelper.getInstance().registerReceiver(this, stateReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastHelper.getInstance().unregisterReceiver(this, stateReceiver);
    }

    /**
     * Any matching broadcast returns the pager to the first tab, whatever its extras.
     */
    class StartFragmentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switchTab(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the stored count follows the latest value fetched for the
        // AdInterval key.
        RemoteConfigManager.getInstance().fetchConfig("AdInterval", (key, config) -> {
            Prefs.putInt("SLIDE_AD_INTERNAL_COUNT", Integer.valueOf(config.getString(key)));
        });
    }
}
