package app.devmenu;

import android.app.Activity;

import app.lifecycle.AdListenerBase;
import app.lifecycle.Destroyable;

/**
 * The screens' one door to ads. A null answer from load means no request was made.
 */
public class AdSdk {

    public static Destroyable load(Activity activity, int slot, int type, AdListenerBase listener) {
        return null;
    }

    public static Destroyable loadAd(Activity activity, int slot, int type, AdListenerBase listener) {
        return load(activity, slot, type, listener);
    }

    public static void init(boolean agreed) {
    }

    public static void refreshAd() {
    }

    public static void refreshCloudConfig(boolean force) {
    }
}
