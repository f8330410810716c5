/*
 * Robolectric shadow for WallpaperManager that stores the width and height passed to
 * suggestDesiredDimensions and returns them from the two getters.
 */
package com.quasavia.lrx.live.ui.activity;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * Keeps the size hint as the system's wallpaper service does; Robolectric's service answers 0.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperHints extends ShadowWallpaperManager {
    /**
     * Static, so the last suggestion holds across WallpaperManager instances; both read 0 until a
     * suggestion is made.
     */
    private static int width;
    private static int height;

    @Implementation
    protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
        width = minimumWidth;
        height = minimumHeight;
    }

    @Implementation
    protected int getDesiredMinimumWidth() {
        return width;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return height;
    }
}
