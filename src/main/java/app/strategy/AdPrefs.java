/*
 * Keeps ad frequency counters in the private SharedPreferences file named ad_strategy through
 * static accessors. init must run first, since every other method calls through the static prefs
 * field. The two caps are global keys. Per-slot dates and counts use keys made of the slot name
 * plus a suffix, so slot home gives home_current_show_count. Missing keys read as 0.
 */
package app.strategy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class AdPrefs {

    public static SharedPreferences prefs;

    /**
     * Returns today as year * 1000 + day of the year, for example 2026350. The stored default of 0
     * never matches it, so a slot that was never written always counts as a new day.
     */
    public static int getToday() {
        Calendar today = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone, so the day rolls over at local midnight
        // on the device.
        return today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);
    }

    public static int getClickDate(String adSlot) {
        // A null slot still builds a key, since string concatenation turns it into the text null.
        return prefs.getInt(adSlot + "_click_date", 0);
    }

    public static void setMaxClickCount(int count) {
        // apply updates the in-memory values at once and writes to disk in the background.
        prefs.edit().putInt("max_click_count", count).apply();
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("ad_strategy", Context.MODE_PRIVATE);
    }

    public static void setCurrentClickCount(String adSlot, int count) {
        prefs.edit().putInt(adSlot + "_current_click_count", count).apply();
    }

    public static int getMaxClickCount() {
        return prefs.getInt("max_click_count", 0);
    }

    public static int getCurrentClickCount(String adSlot) {
        return prefs.getInt(adSlot + "_current_click_count", 0);
    }

    public static void setMaxShowCount(int count) {
        prefs.edit().putInt("max_show_count", count).apply();
    }

    public static void setCurrentShowCount(String adSlot, int count) {
        prefs.edit().putInt(adSlot + "_current_show_count", count).apply();
    }

    public static int getMaxShowCount() {
        return prefs.getInt("max_show_count", 0);
    }

    public static int getCurrentShowCount(String adSlot) {
        return prefs.getInt(adSlot + "_current_show_count", 0);
    }

    public static int getShowDate(String adSlot) {
        return prefs.getInt(adSlot + "_show_date", 0);
    }

    public static void updateClickDate(String adSlot) {
        prefs.edit().putInt(adSlot + "_click_date", getToday()).apply();
    }

    public static void updateShowDate(String adSlot) {
        prefs.edit().putInt(adSlot + "_show_date", getToday()).apply();
    }
}
