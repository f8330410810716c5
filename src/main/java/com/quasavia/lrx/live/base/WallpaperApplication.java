/*
 * Publishes the application object through a static getter and to AdSettings, then registers
 * ScreenReceiver once per process at startup.
 */
package com.quasavia.lrx.live.base;

import android.app.Application;

import app.core.sdk.ads.AdSettings;
import app.receiver.ScreenReceiver;

public class WallpaperApplication extends Application {

    private static WallpaperApplication instance;

    /**
     * Set once an ad has been shown in this process.
     */
    public static boolean adShown;

    public static WallpaperApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the ad and receiver setup, so getInstance is already non-null for
        // anything those calls run.
        instance = this;
        AdSettings.instance = this;
        ScreenReceiver.register(this);
    }
}
