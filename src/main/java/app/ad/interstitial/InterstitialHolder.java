/*
 * Base for full-screen holders: subclasses override load and show, while this class keeps two
 * flags. The showing flag is set only from outside through setShowing, and destroy marks the
 * holder destroyed before calling the inherited reset.
 */
package app.ad.interstitial;

import android.app.Activity;

import app.ad.AdHolder;
import app.core.sdk.ads.config.AdConfig;

/**
 * A full-screen ad: load starts the request, show displays the loaded ad. Both do nothing for a
 * network whose SDK makes no requests.
 */
public class InterstitialHolder extends AdHolder {

    public AdConfig config;
    private boolean showing;
    private boolean destroyed;

    public InterstitialHolder(AdConfig config) {
        super(config);
        this.config = config;
    }

    public void load(Activity activity) {
    }

    @Override
    public void show(Activity activity) {
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /**
     * Calls show, so a subclass's override of show also runs here.
     */
    public void showInterstitial(Activity activity) {
        show(activity);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        reset();
    }
}
