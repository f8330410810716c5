package app.core.sdk.ads.network.admob.view;

import android.app.Activity;

/**
 * A native ad drawn as a banner-high panel.
 */
public class AdmobBannerView extends AdmobNativeView {

    public AdmobBannerView(Activity activity) {
        super(activity);
        // Set in the constructor, before any render call, because render reads heightDp.
        heightDp = 60;
    }

    public void release() {
        // Drops the ad and its child views; a later render builds the label again.
        nativeAd = null;
        removeAllViews();
    }
}
