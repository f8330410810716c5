/*
 * Uses InterstitialHolder as is: load and show are empty, and only the flags and destroy do
 * anything.
 */
package app.core.sdk.ads.network.audience;

import app.ad.interstitial.InterstitialHolder;
import app.core.sdk.ads.config.AdConfig;

/**
 * A full-screen ad of a network whose SDK is only initialised, so it neither loads nor shows
 * anything.
 */
public class AudienceNetworkNative extends InterstitialHolder {

    public AudienceNetworkNative(AdConfig adConfig) {
        super(adConfig);
    }
}
