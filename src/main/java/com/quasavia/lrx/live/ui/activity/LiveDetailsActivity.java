/*
 * Shows a horizontal pager of live wallpapers passed in through the launching intent, one page at
 * a time, starting at the given position. initViews builds the list, the adapter and the snap
 * helper and requests an entry interstitial. initData then fills the adapter, so it relies on
 * initViews having run first. When a scroll settles on a different page, that page's video is
 * started. Prev and next buttons page through the list, while close and back request an exit
 * interstitial whose finish or close ends the screen; a failed ad shows the SVGA view instead.
 */
package com.quasavia.lrx.live.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.AdHolder;
import app.ad.interstitial.InterstitialHolder;
import app.adapter.LiveWallpaperViewHolder;
import app.model.WallpaperImage;
import app.slide.AdWrapperAdapter;
import app.util.AdHelper;
import app.util.Analytics;
import app.util.DimenUtils;
import app.util.RecyclerHelper;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.BaseActivity;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

/**
 * Acts as its own listener for the entry ad and for the adapter's close, prev and next buttons.
 */
public class LiveDetailsActivity extends BaseActivity implements AdWrapperAdapter.OnCloseClickListener,
        AdHelper.AdListener, AdWrapperAdapter.OnPrevClickListener, AdWrapperAdapter.OnNextClickListener {

    private AdWrapperAdapter adapter;
    private SVGAImageView svgaView;
    /**
     * Start page from the intent, or -1 when the extra is missing; it is read in initViews before
     * the adapter that takes it is built.
     */
    private int position;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * The same list given to the adapter; its size is what prev and next page within.
     */
    private List<WallpaperImage> dataList;

    @Override
    public int getLayoutId() {
        return R.layout.a6;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Unchecked cast of the serialized extra; the adapter must already exist here, as it
            // is created in initViews.
            dataList = (List<WallpaperImage>) intent.getSerializableExtra("KEY_LIVE_2_DETAILS_DATA");
            adapter.setItems(dataList);
            // Jumps to the start page only after the items are set, so that position exists in the
            // adapter.
            RecyclerHelper.scrollToPosition(layoutManager, recyclerView, position);
        }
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
            // Read before the adapter is constructed, since the adapter takes the start position.
            position = intent.getIntExtra("key_live_2_details_position", -1);
        }
        Analytics.getInstance().logEvent("click_into_wallpapers_from_live");
        DimenUtils.setTransparentStatusBar(this);
        svgaView = findViewById(R.id.bf);
        recyclerView = findViewById(R.id.j3);
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        adapter = new AdWrapperAdapter(this, position);
        recyclerView.setAdapter(adapter);
        // Entry interstitial with this activity as listener: a loaded interstitial is shown, a
        // failure reveals the SVGA view, and finishing or closing hides it again.
        AdHelper.loadAd(this, 600002, 1, this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Adapter position of the page that was snapped when the last scroll settled.
            private int lastSnapPosition;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Acts only once scrolling has stopped, so pages passed over during a fling are
                // not played.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snap helper reports the child to settle on; it can be null when no child
                    // is laid out.
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        int snapPosition = recyclerView.getChildAdapterPosition(snapView);
                        // Start playback only when the snapped page has changed
                        if (lastSnapPosition != snapPosition) {
                            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(snapView);
                            // Other holder types, such as ad pages, are skipped.
                            if (holder instanceof LiveWallpaperViewHolder) {
                                ((LiveWallpaperViewHolder) holder).startVideo();
                            }
                        }
                        // Updated even when unchanged, so the next settle is compared against the
                        // page now shown.
                        lastSnapPosition = snapPosition;
                    }
                }

            }
        });
    }

    @Override
    public void onAdLoaded(AdHolder adHolder) {
        if (adHolder instanceof InterstitialHolder) {
            ((InterstitialHolder) adHolder).showInterstitial(this);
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

    @Override
    public void onNextClick(int currentPosition) {
        // The current position and the item count are handed on; the paging itself is done in the
        // helper.
        RecyclerHelper.scrollToPage(recyclerView, currentPosition, dataList.size());
    }

    @Override
    public void onCloseClick() {
        showExitAd();
    }

    @Override
    public void onPrevClick(int currentPosition) {
        RecyclerHelper.scrollToPage(recyclerView, currentPosition, dataList.size());
    }

    /**
     * Back is always consumed. While the adapter's ad layout is visible the press is ignored;
     * otherwise the exit interstitial is requested, and the screen closes once that ad finishes or
     * is dismissed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        boolean isAdDisplayed = false;
        if (adapter != null) {
            ViewGroup adLayout = adapter.getAdLayout();
            if (adLayout != null && adLayout.getVisibility() == View.VISIBLE) {
                isAdDisplayed = true;
            }
        }
        if (!isAdDisplayed) {
            showExitAd();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every page each time the screen returns to the foreground.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the activity started with request code 369 returns, another interstitial is
        // requested. Unlike the exit ad, finishing or closing this one only hides the SVGA view,
        // and the screen stays open.
        if (requestCode == 369) {
            AdHelper.loadAd(this, 600006, 1, new AdHelper.AdListener() {
                @Override
                public void onAdLoaded(AdHolder adHolder) {
                    if (adHolder instanceof InterstitialHolder) {
                        ((InterstitialHolder) adHolder).showInterstitial(LiveDetailsActivity.this);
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
    }

    /**
     * Exit path shared by the close button and the back key. finish is called only from
     * onAdFinished or onAdClose; on failure the SVGA view is shown and the activity stays.
     */
    private void showExitAd() {
        AdHelper.loadAd(this, 600004, 1, new AdHelper.AdListener() {
            @Override
            public void onAdLoaded(AdHolder adHolder) {
                if (adHolder instanceof InterstitialHolder) {
                    ((InterstitialHolder) adHolder).showInterstitial(LiveDetailsActivity.this);
                }
            }

            @Override
            public void onAdFailed() {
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
        });
    }
}
