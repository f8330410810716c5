package com.quasavia.lrx.live.ui;

import app.model.WallpaperDetail;

import com.quasavia.lrx.live.base.MvpView;

import java.util.List;

/**
 * Callbacks that drive the liked wallpapers screen: its list and empty state, the select-all box
 * and edit mode.
 */
public interface WallpaperListView extends MvpView {

    void showWallpapers(List<WallpaperDetail> wallpapers);

    void showCachedWallpapers(List<WallpaperDetail> wallpapers);

    void showAllSelected();

    void removeWallpaper(String imagePath);

    void showNoneSelected();

    void showEmptyList();

    void leaveEditMode();

    void showSomeSelected();
}
