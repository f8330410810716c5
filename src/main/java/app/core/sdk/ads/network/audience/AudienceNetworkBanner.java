/*
 * Inherits AdLoaderBase unchanged: load calls the empty show, and showIn does nothing without a
 * view.
 */
package app.core.sdk.ads.network.audience;

import app.ad.loader.AdLoaderBase;
import app.core.sdk.ads.config.AdConfig;

/**
 * An embedded ad of a network whose SDK is only initialised, so its load starts nothing.
 */
public class AudienceNetworkBanner extends AdLoaderBase {

    public AudienceNetworkBanner(AdConfig adConfig) {
        super(adConfig);
    }
}
