/*
 * Builds Audience Network holders for AdManager; initSdk starts the SDK from the Context alone,
 * with no app id read here. Banners and interstitials each map to one class, and feed ads branch
 * on the config type.
 */
package app.network;

import app.core.sdk.ads.base.AdProviderBase;
import app.core.sdk.ads.config.AdConfig;
import app.core.sdk.ads.network.audience.AudienceNetworkBanner;
import app.core.sdk.ads.network.audience.AudienceNetworkBannerView;
import app.core.sdk.ads.network.audience.AudienceNetworkInterstitial;
import app.core.sdk.ads.network.audience.AudienceNetworkNative;
import app.ad.AdHolder;
import app.ad.loader.AdLoaderBase;
import app.ad.interstitial.InterstitialHolder;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public class AudienceNetworkProvider extends AdProviderBase {

    @Override
    public void initSdk(Context context) {
        AudienceNetworkAds.initialize(context);
    }

    public AdLoaderBase createBanner(AdConfig adConfig) {
        return new AudienceNetworkBanner(adConfig);
    }

    public InterstitialHolder createInterstitial(AdConfig adConfig){
        return new AudienceNetworkInterstitial(adConfig);
    }

    public AdHolder createFeedAd(AdConfig adConfig) {
        // Type 2 yields AudienceNetworkBannerView and type 1 AudienceNetworkNative; other types
        // return null, which AdManager passes on.
        int type = adConfig.getType();
        if(type == 2) {
            return new AudienceNetworkBannerView(adConfig);
        } else if(type == 1) {
            return new AudienceNetworkNative(adConfig);
        }

        return null;
    }
}
