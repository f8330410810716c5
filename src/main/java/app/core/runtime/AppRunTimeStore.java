/*
 * Derives run time from one instant stored in AdPrefs.
 */
package app.core.runtime;

import app.devmenu.AdSdk;
import app.strategy.AdPrefs;

/**
 * How long the app has run, by the feature clock, since this was first read (the first ad
 * request). Only that start is stored, so setting the run time moves the start.
 */
public class AppRunTimeStore {

    public static long getAppRunTime() {
        // The first read stores the current feature-clock time, so it returns 0.
        if (!AdPrefs.prefs.contains("first_start_time")) {
            setAppRunTime(0);
        }
        return AdSdk.featureClock.now() - AdPrefs.prefs.getLong("first_start_time", 0);
    }

    public static void setAppRunTime(long runTime) {
        // Stores now minus runTime: runTime 5000 at now 100000 stores 95000. A later
        // fastForwardOneDay adds a day to every following run time.
        AdPrefs.prefs.edit().putLong("first_start_time", AdSdk.featureClock.now() - runTime).apply();
    }
}
