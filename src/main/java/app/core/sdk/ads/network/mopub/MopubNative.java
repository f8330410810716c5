/*
 * An InterstitialHolder with no overrides, so load and show do nothing while the flags still work.
 */
package app.core.sdk.ads.network.mopub;

import app.ad.interstitial.InterstitialHolder;
import app.core.sdk.ads.config.AdConfig;

/**
 * A full-screen ad of a network whose SDK is only initialised, so it neither loads nor shows
 * anything.
 */
public class MopubNative extends InterstitialHolder {

    public MopubNative(AdConfig adConfig) {
        super(adConfig);
    }
}
