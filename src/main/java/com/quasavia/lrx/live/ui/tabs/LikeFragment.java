/*
 * Shows the liked wallpapers in a three-column grid, with an edit mode for selecting several of
 * them to delete. A WallpaperListPresenter supplies data through the WallpaperListView methods.
 * The cached and empty cases post their view changes to the UI thread, so they can be called from
 * any thread. Edit mode starts with a long press and ends through the cancel button, Back,
 * leaveEditMode or a confirmed delete; setEditControlsVisibility swaps the header between its
 * normal and edit controls. Each selection change goes to the presenter with the selected and
 * total counts, and showAllSelected, showSomeSelected and showNoneSelected update the select-all
 * box.
 */
package com.quasavia.lrx.live.ui.tabs;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.broadcast.BroadcastHelper;
import app.model.PositionHolder;
import app.model.WallpaperDetail;
import app.presenter.WallpaperListPresenter;
import app.slide.SelectableImageAdapter;
import app.util.Analytics;
import app.util.DensityHelper;
import app.util.SpaceItemDecoration;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.MvpFragment;
import com.quasavia.lrx.live.base.MvpView;
import com.quasavia.lrx.live.ui.WallpaperListView;
import com.quasavia.lrx.live.ui.activity.LikeDetailsActivity;
import com.quasavia.lrx.live.ui.dialog.DeleteConfirmPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LikeFragment extends MvpFragment implements WallpaperListView, SelectableImageAdapter.OnItemClickListener, SelectableImageAdapter.OnItemLongClickListener, CompoundButton.OnCheckedChangeListener, SelectableImageAdapter.OnSelectionChangedListener {
    private RecyclerView likeRecycler;
    private SelectableImageAdapter likeAdapter;
    private RelativeLayout emptyLayout;
    private TextView titleText;
    private Button openButton;
    private ImageView headerIcon;
    private TextView editHint;
    private CheckBox selectAllBox;
    private ImageView cancelEditButton;
    private ImageView batchActionButton;

    /**
     * Takes the visibility for the edit controls first and for the normal header second: (VISIBLE,
     * GONE) enters edit mode and (GONE, VISIBLE) leaves it. Each call resets the select-all
     * drawable to its unselected look and rebinds every item, so check marks appear or vanish.
     */
    private void setEditControlsVisibility(int editVisibility, int normalVisibility) {
        if (titleText != null) {
            titleText.setVisibility(normalVisibility);
        }
        if (headerIcon != null) {
            headerIcon.setVisibility(normalVisibility);
        }
        if (selectAllBox != null) {
            selectAllBox.setVisibility(editVisibility);
            selectAllBox.setButtonDrawable(R.drawable.j2);
        }
        if (batchActionButton != null) {
            batchActionButton.setVisibility(editVisibility);
        }
        if (editHint != null) {
            editHint.setVisibility(editVisibility);
        }
        if (cancelEditButton != null) {
            cancelEditButton.setVisibility(editVisibility);
        }
        if (likeAdapter != null) likeAdapter.notifyDataSetChanged();
    }

    /**
     * setChecked(true) runs onCheckedChanged when the box was unchecked, and that calls selectAll
     * on the adapter.
     */
    @Override
    public void showAllSelected() {
        selectAllBox.setButtonDrawable(R.drawable.j3);
        selectAllBox.setChecked(true);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), LikeDetailsActivity.class);
        intent.putExtra("key_like_position", position);
        startActivity(intent);
    }

    @Override
    protected void onViewReady(View view) {
        openButton = view.findViewById(R.id.h5);
        likeRecycler = view.findViewById(R.id.iu);
        emptyLayout = view.findViewById(R.id.ld);
        headerIcon = view.findViewById(R.id.ht);
        titleText = view.findViewById(R.id.kp);
        selectAllBox = view.findViewById(R.id.nj);
        batchActionButton = view.findViewById(R.id.e6);
        editHint = view.findViewById(R.id.f1);
        cancelEditButton = view.findViewById(R.id.ev);
        ViewGroup headerBar = view.findViewById(R.id.is);
        // getLayoutTransition returns non-null only when the header has a LayoutTransition, for
        // example from animateLayoutChanges in the layout. Turning off parent-hierarchy animation
        // keeps header visibility changes from animating the layouts above it.
        headerBar.getLayoutTransition().setAnimateParentHierarchy(false);
        likeAdapter = new SelectableImageAdapter(getActivity());
        // Three columns, with six items prefetched, which is two rows. The item spacing is 10 dp
        // converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setItemPrefetchEnabled(true);
        layoutManager.setInitialPrefetchItemCount(6);
        likeRecycler.setLayoutManager(layoutManager);
        likeRecycler.addItemDecoration(new SpaceItemDecoration(DensityHelper.dpToPx(10.0f)));
        likeRecycler.setAdapter(likeAdapter);
    }

    @Override
    public void removeWallpaper(String imagePath) {
        likeAdapter.removeItem(imagePath);
    }

    @Override
    public void showWallpapers(List<WallpaperDetail> wallpapers) {
        likeAdapter.setData(wallpapers, false);
    }

    @Override
    public void leaveEditMode() {
        // Does nothing when the adapter is missing or not in check mode. Check mode is switched
        // off before the controls are swapped, so the rebind in setEditControlsVisibility draws
        // the items in normal mode.
        if (likeAdapter == null) return;
        if (likeAdapter.isCheckMode()) {
            likeAdapter.setCheckMode(false);
            setEditControlsVisibility(View.GONE, View.VISIBLE);
            likeAdapter.deselectAll();
        }
    }

    @Override
    public void onItemLongClick(int position) {
        Analytics.getInstance().logEvent("long_click_into_edit_from_mylike");
        setEditControlsVisibility(View.VISIBLE, View.GONE);
        likeAdapter.setCheckMode(true);
    }

    @Override
    public void onSelectionChanged() {
        ((WallpaperListPresenter) getPresenter()).onSelectionCountChanged(likeAdapter.getSelectedCount(), likeAdapter.getItemCount());
    }

    @Override
    public void showCachedWallpapers(List<WallpaperDetail> wallpapers) {
        if (getActivity() != null && wallpapers != null && !wallpapers.isEmpty()) {
            getActivity().runOnUiThread(() -> {
                if (emptyLayout != null) emptyLayout.setVisibility(View.GONE);
                if (likeRecycler != null) likeRecycler.setVisibility(View.VISIBLE);
                if (headerIcon != null) headerIcon.setVisibility(View.VISIBLE);
                if (likeAdapter != null) likeAdapter.setData(wallpapers, false);
            });
        }
    }

    @Override
    public void showNoneSelected() {
        if (selectAllBox != null) {
            selectAllBox.setButtonDrawable(R.drawable.j2);
            // As in showAllSelected, setChecked(false) goes through onCheckedChanged and deselects
            // every item if the box was checked.
            selectAllBox.setChecked(false);
        }
    }

    @Override
    public void showEmptyList() {
        // Returns early when detached. The grid is hidden only if it is currently visible.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (emptyLayout != null) emptyLayout.setVisibility(View.VISIBLE);
            if (headerIcon != null) headerIcon.setVisibility(View.GONE);
            if (likeRecycler != null && likeRecycler.getVisibility() == View.VISIBLE)
                likeRecycler.setVisibility(View.GONE);
        });
    }

    @Override
    public void showSomeSelected() {
        selectAllBox.setButtonDrawable(R.drawable.j2);
    }

    @Override
    public WallpaperListPresenter createPresenter() {
        return new WallpaperListPresenter();
    }

    @Override
    protected MvpView createView() {
        return asView();
    }

    /**
     * Hands this fragment to MvpFragment as its view, typed as WallpaperListView.
     */
    protected WallpaperListView asView() {
        return this;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        // Set only when attached and the button exists. A tap broadcasts an intent with that
        // action through BroadcastHelper.
        if (getActivity() != null && openButton != null)
            openButton.setOnClickListener(v -> {
                Intent intent = new Intent(
                        "com.yykj.wallpaper4k2020.ui.fragment.StartFragment");
                BroadcastHelper.getInstance().sendBroadcast(getActivity(),
                        intent);
            });
        likeAdapter.setOnItemClickListener(this);
        likeAdapter.setOnItemLongClickListener(this);
        // Confirming deletes the currently selected image paths through the presenter, then
        // restores the normal header.
        DeleteConfirmPopup.getInstance().setListener(view -> {
            ((WallpaperListPresenter) getPresenter()).deleteWallpapers(likeAdapter.getSelectedImagePaths());
            setEditControlsVisibility(View.GONE, View.VISIBLE);
        });
        if (cancelEditButton != null) {
            cancelEditButton.setOnClickListener(v -> {
                likeAdapter.setCheckMode(false);
                likeAdapter.deselectAll();
                setEditControlsVisibility(View.GONE, View.VISIBLE);
            });
        }
        if (selectAllBox != null) {
            selectAllBox.setOnCheckedChangeListener(this);
        }
        if (batchActionButton != null) {
            // With nothing selected the tap is ignored, so the confirm popup never opens for zero
            // items.
            batchActionButton.setOnClickListener(view -> {
                if (likeAdapter.getSelectedCount() > 0) DeleteConfirmPopup.getInstance().show(getActivity());
            });
        }
        likeAdapter.setOnSelectionChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bs;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            likeAdapter.selectAll();
            selectAllBox.setButtonDrawable(R.drawable.j3);
        } else {
            likeAdapter.deselectAll();
            selectAllBox.setButtonDrawable(R.drawable.j2);
        }
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while the fragment is
     * registered. Forwards the tab position to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentSwitch(PositionHolder holder) {
        ((WallpaperListPresenter) getPresenter()).onTabSelected(holder.getCurrentFragmentPosition());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cached list on every resume, for example when coming back from
        // LikeDetailsActivity.
        if (getPresenter() != null)
            ((WallpaperListPresenter) getPresenter()).loadCachedList();
        // The root view must be focusable in touch mode and focused to receive key events;
        // otherwise the Back handling below never runs.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // Back leaves edit mode instead of leaving the screen
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (likeAdapter == null) {
                            return false;
                        }
                        if (likeAdapter.isCheckMode()) {
                            setEditControlsVisibility(View.GONE, View.VISIBLE);
                            likeAdapter.deselectAll();
                            likeAdapter.setCheckMode(false);
                            return true;
                        }
                    }
                }
                // Key-up events, other keys, and Back outside edit mode all return false, so
                // normal handling goes on.
                return false;
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
