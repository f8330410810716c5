/*
 * Base for embedded ads: load only calls show, which subclasses override, and the view a subclass
 * hands to addView is the one showIn later places.
 */
package app.ad.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ad.AdHolder;
import app.core.sdk.ads.config.AdConfig;

/**
 * An embedded ad (banner or native) whose view a screen puts into one of its containers.
 */
public class AdLoaderBase extends AdHolder {

    public AdConfig config;

    public AdLoaderBase(AdConfig config) {
        super(config);
        this.config = config;
    }

    /**
     * Starts the request.
     */
    public void load(Activity activity) {
        // Load and show are one step here, so a subclass that overrides show gets its request
        // started by load.
        show(activity);
    }

    @Override
    public void show(Activity activity) {
    }

    public void release() {
        reset();
    }

    public void addView(View view) {
        setView(view);
    }

    /**
     * Moves the ad's view into the container, across its width, in place of what it held.
     */
    public void showIn(ViewGroup container) {
        View view = getView();
        if (view == null) {
            return;
        }
        // A View can have only one parent, so it is detached from its current one first; adding it
        // while still attached would throw.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        container.removeAllViews();
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
