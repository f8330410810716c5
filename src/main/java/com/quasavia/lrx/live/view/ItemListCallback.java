/*
 * View contract, extending MvpView, that receives a loaded list of wallpaper images in one call.
 */
package com.quasavia.lrx.live.view;

import app.model.WallpaperImage;

import com.quasavia.lrx.live.base.MvpView;

import java.util.List;

public interface ItemListCallback extends MvpView {
    void onItemsLoaded(List<WallpaperImage> images);
}
