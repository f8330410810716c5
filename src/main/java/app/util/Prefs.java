/*
 * Static facade over one private SharedPreferences file, with typed put and get overloads plus
 * named aliases that delegate to them. Every write uses apply, which updates the in-memory values
 * at once and writes to disk in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quasavia.lrx.live.base.WallpaperApplication;

/**
 * The app's SharedPreferences file. A missing int or long reads as -1 where no default is given.
 */
public class Prefs {

    private static SharedPreferences prefs() {
        return WallpaperApplication.getInstance().getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean get(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static int get(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    /**
     * The overload is chosen by the default's static type, so get(key, -1) calls getInt and throws
     * ClassCastException when the key holds a long.
     */
    public static long get(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    /**
     * -1L keeps the long overload; callers cannot tell a stored -1 from a missing key.
     */
    public static long getLong(String key) {
        return getLong(key, -1L);
    }

    public static long getLong(String key, long defValue) {
        return get(key, defValue);
    }

    public static int getInt(String key) {
        return get(key, -1);
    }

    public static void putInt(String key, int value) {
        put(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return get(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    /**
     * Removal is also applied asynchronously, but later reads in this process already see the key
     * as missing.
     */
    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
