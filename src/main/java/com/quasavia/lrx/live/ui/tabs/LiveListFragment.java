/*
 * Shows the live wallpaper list. onViewReady finds the RecyclerView and setupRecycler adds spacing
 * and a SimpleListAdapter, initData asks LivePresenter to load, and onItemsLoaded keeps the list
 * and hands it to the adapter. A tap logs an analytics event and opens LiveDetailsActivity with
 * the tapped position and the full list.
 */
package com.quasavia.lrx.live.ui.tabs;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.WallpaperImage;
import app.presenter.LivePresenter;
import app.slide.SimpleListAdapter;
import app.util.Analytics;
import app.util.DensityHelper;
import app.util.SpaceItemDecoration;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.MvpFragment;
import com.quasavia.lrx.live.base.MvpView;
import com.quasavia.lrx.live.ui.activity.LiveDetailsActivity;
import com.quasavia.lrx.live.view.ItemListCallback;

import java.io.Serializable;
import java.util.List;

public class LiveListFragment extends MvpFragment implements ItemListCallback {

    private RecyclerView recyclerView;
    private SimpleListAdapter adapter;
    /**
     * Last list from onItemsLoaded, null until the first load, and the list sent to the details
     * screen on a tap.
     */
    private List<WallpaperImage> items;

    /**
     * Must run after recyclerView is assigned in onViewReady, because it adds the decoration and
     * the adapter to that view.
     */
    private void setupRecycler() {
        // recycler 自定义margin
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityHelper.dpToPx(10.0F), DensityHelper.dpToPx(5.0F)));

        // adapter
        adapter = new SimpleListAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onViewReady(View view) {
        recyclerView = view.findViewById(R.id.j8);
        setupRecycler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bt;
    }

    @Override
    public void onItemsLoaded(List<WallpaperImage> items) {
        this.items = items;
        adapter.setItems(items);
    }

    @Override
    public LivePresenter createPresenter() {
        return new LivePresenter();
    }

    @Override
    protected MvpView createView() {
        return this.getWallpaperView();
    }

    @Override
    protected void initData() {
        ((LivePresenter) getPresenter()).load(getActivity());
    }

    @Override
    protected void initEvents() {
        // The adapter is created in setupRecycler, so this relies on onViewReady having run before
        // initEvents.
        adapter.setOnItemClickListener(position -> {
            Analytics.getInstance().logEvent("click_wallpapers_from_live");
            Intent intent = new Intent(getActivity(), LiveDetailsActivity.class);
            // These keys differ from the wallpaper tabs, one is upper-case, and
            // LiveDetailsActivity must read the exact same case-sensitive strings.
            intent.putExtra("key_live_2_details_position", position);
            intent.putExtra("KEY_LIVE_2_DETAILS_DATA", (Serializable) items);
            startActivity(intent);
        });
    }

    protected ItemListCallback getWallpaperView() {
        return this;
    }
}
