/*
 * Shows the sports wallpaper category in a three-column grid. onViewReady builds the grid and
 * adapter, initData asks SportsPresenter to load, and onItemsLoaded stores the list and hands it
 * to the adapter. Tapping a tile logs an analytics event and opens WallpaperDetailsActivity with
 * the full list, the tapped position and the category name.
 */
package com.quasavia.lrx.live.ui.tabs;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.model.WallpaperImage;
import app.presenter.SportsPresenter;
import app.slide.WallpaperListAdapter;
import app.util.Analytics;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.MvpFragment;
import com.quasavia.lrx.live.base.MvpView;
import com.quasavia.lrx.live.ui.activity.WallpaperDetailsActivity;
import com.quasavia.lrx.live.view.RecyclerViewAtViewPager2;
import com.quasavia.lrx.live.view.ItemListCallback;

import java.io.Serializable;
import java.util.List;

public class SportsFragment extends MvpFragment implements ItemListCallback {

    private WallpaperListAdapter adapter;
    /**
     * Most recent list from onItemsLoaded, null until the first load, and the one the click
     * handler puts in the intent.
     */
    private List<WallpaperImage> items;

    @Override
    protected void onViewReady(View view) {
        RecyclerViewAtViewPager2 recyclerView = view.findViewById(R.id.oa);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // the item at position 3 takes the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // In the 3-span grid, items 0 to 2 share row one, item 3 fills row two alone, and
                // items 4 to 6 share row three.
                if (position == 3) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WallpaperListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bw;
    }

    @Override
    public void onItemsLoaded(List<WallpaperImage> items) {
        this.items = items;
        adapter.setItems(items);
    }


    @Override
    public SportsPresenter createPresenter() {
        return new SportsPresenter();
    }

    @Override
    protected MvpView createView() {
        // The MVP view is the fragment itself, as given by getWallpaperView.
        return this.getWallpaperView();
    }

    @Override
    protected void initData() {
        ((SportsPresenter) getPresenter()).load(getActivity());
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(position -> {
            Analytics.getInstance().logEvent("click_wallpapers_from_sports");
            if (getActivity() == null) return;
            Intent intent = new Intent(getActivity(), WallpaperDetailsActivity.class);
            // Sends the list as a Serializable with the position; the details activity must use
            // these same key strings to read them back.
            intent.putExtra("key_wallpaper_2_details_url", (Serializable) items);
            intent.putExtra("key_wallpaper_2_details_position", position);
            intent.putExtra("key_wallpaper_category", getActivity().getResources().getString(R.string.hg));
            startActivity(intent);
        });
    }

    protected ItemListCallback getWallpaperView() {
        return this;
    }
}
