/*
 * Base for a screen that shows one full-screen ad; each subclass decides how closeAd ends it.
 */
package adkit.client.ads.core.base;

import android.app.Activity;

/**
 * A screen that shows one full-screen ad.
 */
public abstract class BaseActivity extends Activity {

    public abstract void closeAd();

    public void initViews() {
    }
}
