/*
 * Builds Pangle holders for AdManager and initializes the SDK through TTAdSdk with a TTAdConfig
 * carrying AppIds.pangleAppId. There is no createBanner, so AdManager only reaches this provider
 * for interstitials and sub-type 2 feed ads.
 */
package app.network;

import app.core.sdk.ads.base.AdProviderBase;
import app.core.sdk.ads.config.AdConfig;
import app.core.sdk.ads.config.AppIds;
import app.ads.loader.FeedAdLoader;
import app.ads.loader.FullScreenVideoLoader;
import app.ad.AdHolder;
import app.ad.interstitial.InterstitialHolder;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class PangleProvider extends AdProviderBase {

    @Override
    public synchronized void initSdk(Context context) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AppIds.pangleAppId)
                .useTextureView(true)
                .setGDPR(0)
                .debug(true)
                .supportMultiProcess(true)
                .coppa(0)
                .build();
        TTAdSdk.init(context, config);
    }

    public InterstitialHolder createInterstitial(AdConfig adConfig) {
        return new FullScreenVideoLoader(adConfig);
    }

    public AdHolder createFeedAd(AdConfig adConfig) {
        // Only type 2 yields a FeedAdLoader; type 1 and every other type return null.
        if (adConfig.getType() == 2) {
            return new FeedAdLoader(adConfig);
        }

        return null;
    }
}
