package app.core.sdk.ads.network.mopub;

import android.app.Activity;

import app.ad.interstitial.InterstitialHolder;
import app.core.sdk.ads.config.AdConfig;

/**
 * A full-screen ad of a network whose SDK is a stand-in without ad requests, so it neither loads
 * nor shows anything.
 */
public class MopubNative extends InterstitialHolder {

    public MopubNative(AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    public void load(Activity activity) {
    }

    @Override
    public void show(Activity activity) {
    }
}
