/*
 * Holds the one static Context that AdSdk hands to AdPrefs and the config loader.
 */
package app.core.sdk.ads;

import android.content.Context;

/**
 * The application context the ad layer works with. WallpaperApplication sets it when the process
 * starts.
 */
public class AdSettings {

    public static Context instance;
}
