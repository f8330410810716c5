/*
 * Stores each slot's last show time in AdPrefs under "<slot>_time", so slot 3 uses "3_time";
 * saveTime does the same as setTime.
 */
package app.adtime;

import app.strategy.AdPrefs;

/**
 * When each ad slot last showed an ad, in feature-clock milliseconds; 0 when never.
 */
public class AdTimeStore {

    public static long getTime(int slot) {
        return AdPrefs.prefs.getLong(slot + "_time", 0);
    }

    public static void setTime(int slot, long time) {
        AdPrefs.prefs.edit().putLong(slot + "_time", time).apply();
    }

    public static void saveTime(int slot, long time) {
        setTime(slot, time);
    }
}
