/*
 * Shows still wallpapers from the launching intent in a horizontal pager that snaps one page at a
 * time, starting at the passed position. initViews builds the pager and adapter and requests an
 * entry interstitial. initData then sets the items, scrolls to the start page and logs an
 * analytics event for the source category. Close and back request an exit interstitial with this
 * activity as listener, and its finish or close ends the screen; a failed ad shows the SVGA view
 * instead. Back does nothing while a per-page download flag is set, and only closes the
 * set-wallpaper popup while it is open.
 */
package com.quasavia.lrx.live.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.AdHolder;
import app.ad.interstitial.InterstitialHolder;
import app.model.WallpaperImage;
import app.slide.SlideAdapter;
import app.util.AdHelper;
import app.util.Analytics;
import app.util.DimenUtils;
import app.util.Prefs;
import app.util.RecyclerHelper;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.BaseActivity;
import com.quasavia.lrx.live.ui.dialog.WallpaperSetPopup;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public class WallpaperDetailsActivity extends BaseActivity implements AdHelper.AdListener, SlideAdapter.OnCloseClickListener,
        SlideAdapter.OnPrevListener, SlideAdapter.OnNextListener {

    private RecyclerView recyclerView;
    /**
     * Start page from the intent, or -1 if missing; it must be read before the adapter, which
     * takes it.
     */
    private int position;
    private SVGAImageView svgaView;
    private SlideAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<WallpaperImage> dataList;
    /**
     * Category text from the intent, used only for analytics.
     */
    private String category;

    @Override
    public int getLayoutId() {
        return R.layout.a_;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The adapter was created in initViews, so initViews must run before this.
            dataList = (List<WallpaperImage>) intent.getSerializableExtra("key_wallpaper_2_details_url");
            category = intent.getStringExtra("key_wallpaper_category");
            adapter.setItems(dataList);
            RecyclerHelper.scrollToPosition(layoutManager, recyclerView, position);
        }
        // Runs even with no intent; with a null category it logs nothing.
        logCategoryClick();
    }

    @Override
    protected void initEvents() {
        adapter.setCloseListener(this);
        adapter.setPrevListener(this);
        adapter.setNextListener(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            position = intent.getIntExtra("key_wallpaper_2_details_position", -1);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        DimenUtils.setTransparentStatusBar(this);
        svgaView = findViewById(R.id.jd);
        recyclerView = findViewById(R.id.qo);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Makes each fling stop on a single page.
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The layout manager is handed to the adapter as well.
        adapter = new SlideAdapter(this, position, layoutManager);
        recyclerView.setAdapter(adapter);
        // Has its own listener, so finishing or closing this ad only hides the SVGA view, unlike
        // the exit ad handled by this activity.
        showEntryAd();
    }

    @Override
    public void onCloseClick() {
        // The activity itself is the listener, so a finished or closed ad calls finish.
        AdHelper.loadAd(this, 600004, 1, this);
    }

    @Override
    public void onAdLoaded(AdHolder adHolder) {
        if (adHolder instanceof InterstitialHolder) {
            ((InterstitialHolder) adHolder).showInterstitial(this);
        }
    }

    @Override
    public void onAdFailed() {
        // A failed exit ad leaves the screen open and shows the SVGA view.
        svgaView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFinished() {
        finish();
    }

    @Override
    public void onAdClose() {
        finish();
    }

    @Override
    public void onNext(int currentPosition) {
        // Without a list, prev and next do nothing, because there is no page count to pass.
        if (dataList == null) {
            return;
        }
        RecyclerHelper.scrollToPage(recyclerView, currentPosition, dataList.size());
    }

    @Override
    public void onPrev(int currentPosition) {
        if (dataList == null) {
            return;
        }
        RecyclerHelper.scrollToPage(recyclerView, currentPosition, dataList.size());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back, such as volume, keep their usual handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (layoutManager != null) {
            // Per-page flag. For example, with first visible page 3 the key is
            // "key_show_download_dialog3". With no visible item the position is -1. While the flag
            // is true back is swallowed.
            if (Prefs.getBoolean("key_show_download_dialog" + layoutManager.findFirstVisibleItemPosition(), false)) {
                return true;
            }
        }
        // With the popup open, the first back press only dismisses it. A later press starts the ad
        // that ends the screen.
        if (WallpaperSetPopup.getInstance().isShowing()) {
            WallpaperSetPopup.getInstance().dismiss();
        } else {
            AdHelper.loadAd(this, 600004, 1, this);
        }
        return true;
    }

    private void showEntryAd() {
        AdHelper.loadAd(this, 600002, 1, new AdHelper.AdListener() {
            @Override
            public void onAdLoaded(AdHolder adHolder) {
                if (adHolder instanceof InterstitialHolder) {
                    ((InterstitialHolder) adHolder).showInterstitial(WallpaperDetailsActivity.this);
                }
            }

            @Override
            public void onAdFailed() {
                svgaView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFinished() {
                svgaView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClose() {
                svgaView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Compares the raw category text with localized strings, so it must match in the current
     * language. An unmatched or missing category logs nothing.
     */
    private void logCategoryClick() {
        if (category == null) {
            return;
        }
        if (category.equals(getString(R.string.aq))) {
            Analytics.getInstance().logEvent("click_into_wallpapers_from_character");
        } else if (category.equals(getString(R.string.e5))) {
            Analytics.getInstance().logEvent("click_into_wallpapers_from_game");
        } else if (category.equals(getString(R.string.c2))) {
            Analytics.getInstance().logEvent("click_into_wallpapers_from_creativity");
        } else if (category.equals(getString(R.string.ea))) {
            Analytics.getInstance().logEvent("click_into_wallpapers_from_landscape");
        } else if (category.equals(getString(R.string.al))) {
            Analytics.getInstance().logEvent("click_into_wallpapers_from_animals");
        } else if (category.equals(getString(R.string.hg))) {
            Analytics.getInstance().logEvent("click_into_wallpapers_from_sports");
        } else if (category.equals(getString(R.string.fd))) {
            Analytics.getInstance().logEvent("click_into_wallpapers_from_mechanical");
        }
    }
}
