/*
 * Adds nothing to InterstitialHolder, so only its showing and destroyed flags and the reset in
 * destroy have any effect.
 */
package app.core.sdk.ads.network.audience;

import app.ad.interstitial.InterstitialHolder;
import app.core.sdk.ads.config.AdConfig;

/**
 * A full-screen ad of a network whose SDK is only initialised, so it neither loads nor shows
 * anything.
 */
public class AudienceNetworkInterstitial extends InterstitialHolder {

    public AudienceNetworkInterstitial(AdConfig adConfig) {
        super(adConfig);
    }
}
