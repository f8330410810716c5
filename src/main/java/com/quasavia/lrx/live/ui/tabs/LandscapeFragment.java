/*
 * Shows a three-column wallpaper grid whose data comes through the presenter. The base fragment
 * attaches this fragment as the presenter's view, initData asks LandscapePresenter to load, and
 * the onItemsLoaded callback fills the adapter and keeps the list. A tap logs an analytics event
 * and opens WallpaperDetailsActivity with the whole list, the tapped position and a category
 * string. wallpaperAdapter is created in onViewReady, so that must run before onItemsLoaded or
 * initEvents use it.
 */
package com.quasavia.lrx.live.ui.tabs;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.model.WallpaperImage;
import app.presenter.LandscapePresenter;
import app.slide.WallpaperListAdapter;
import app.util.Analytics;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.MvpFragment;
import com.quasavia.lrx.live.base.MvpView;
import com.quasavia.lrx.live.ui.activity.WallpaperDetailsActivity;
import com.quasavia.lrx.live.view.ItemListCallback;
import com.quasavia.lrx.live.view.RecyclerViewAtViewPager2;

import java.io.Serializable;
import java.util.List;

/**
 * Grid of wallpapers loaded through LandscapePresenter. Results arrive in onItemsLoaded.
 */
public class LandscapeFragment extends MvpFragment implements ItemListCallback {

    private WallpaperListAdapter wallpaperAdapter;
    /**
     * Null until the first onItemsLoaded, and replaced rather than merged on each later load.
     */
    private List<WallpaperImage> wallpapers;

    @Override
    protected void onViewReady(View view) {
        RecyclerViewAtViewPager2 recyclerView = view.findViewById(R.id.ib);
        // With three columns and the lookup below giving index 3 a span of 3, rows hold items 0–2,
        // then item 3 alone, then items 4–6 and onward.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // The item at position 3 spans the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 3:
                        return 3;
                    default:
                        return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        wallpaperAdapter = new WallpaperListAdapter(getActivity());
        recyclerView.setAdapter(wallpaperAdapter);
    }

    @Override
    public void onItemsLoaded(List<WallpaperImage> wallpapers) {
        // Kept so that a click can send this same list, indexed by the clicked position, to the
        // details screen.
        this.wallpapers = wallpapers;
        wallpaperAdapter.setItems(wallpapers);
    }

    @Override
    public LandscapePresenter createPresenter() {
        return new LandscapePresenter();
    }

    @Override
    protected MvpView createView() {
        return getWallpaperView();
    }


    /**
     * A separate hook so a subclass can supply a different ItemListCallback as the presenter's
     * view; by default it is the fragment itself.
     */
    protected ItemListCallback getWallpaperView() {
        return this;
    }

    /**
     * The cast is needed because getPresenter returns the raw Presenter type, and it holds because
     * createPresenter returns a LandscapePresenter.
     */
    @Override
    protected void initData() {
        ((LandscapePresenter) getPresenter()).load(getActivity());
    }

    @Override
    protected void initEvents() {
        wallpaperAdapter.setOnItemClickListener(position -> {
            Analytics.getInstance().logEvent("click_wallpapers_from_landscape");
            // The listener can fire when the fragment has no activity; the check then skips the
            // launch instead of building an Intent without a context.
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), WallpaperDetailsActivity.class);
                // The list object itself must be Serializable for this cast. The category extra
                // uses the same string as this fragment's tab title in MainTabsFragment.
                intent.putExtra("key_wallpaper_2_details_url", (Serializable) wallpapers);
                intent.putExtra("key_wallpaper_2_details_position", position);
                intent.putExtra("key_wallpaper_category", getActivity().getResources().getString(R.string.ea));
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bq;
    }
}
