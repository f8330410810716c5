package com.quasavia.lrx.live.ui;

import app.model.WallpaperDetail;

import com.quasavia.lrx.live.base.MvpView;

import java.util.List;

/**
 * Callbacks that drive a wallpaper list screen through its loading, content, empty and error
 * states.
 */
public interface WallpaperListView extends MvpView {

    void showWallpapers(List<WallpaperDetail> wallpapers);

    void appendWallpapers(List<WallpaperDetail> wallpapers);

    void showLoading();

    void showError(String error);

    void showEmpty();

    void showNetworkError();

    void hideLoading();

    void onRefreshComplete();
}
