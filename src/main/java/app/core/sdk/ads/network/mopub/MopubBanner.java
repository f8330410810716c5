/*
 * An AdLoaderBase with no overrides: load reaches only the empty show.
 */
package app.core.sdk.ads.network.mopub;

import app.ad.loader.AdLoaderBase;
import app.core.sdk.ads.config.AdConfig;

/**
 * An embedded ad of a network whose SDK is only initialised, so its load starts nothing.
 */
public class MopubBanner extends AdLoaderBase {

    public MopubBanner(AdConfig adConfig) {
        super(adConfig);
    }
}
