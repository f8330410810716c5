/*
 * Builds MoPub holders for AdManager and initializes the MoPub SDK from an SdkConfiguration keyed
 * by AppIds.mopubAppId. Banner and interstitial each map to one class, and feed ads branch on the
 * config type.
 */
package app.network;

import app.core.sdk.ads.base.AdProviderBase;
import app.core.sdk.ads.config.AdConfig;
import app.core.sdk.ads.config.AppIds;
import app.core.sdk.ads.network.mopub.MopubBanner;
import app.core.sdk.ads.network.mopub.MopubBannerView;
import app.core.sdk.ads.network.mopub.MopubInterstitial;
import app.core.sdk.ads.network.mopub.MopubNative;
import app.ad.AdHolder;
import app.ad.loader.AdLoaderBase;
import app.ad.interstitial.InterstitialHolder;

import android.content.Context;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;

public class MopubProvider extends AdProviderBase {

    @Override
    public void initSdk(Context context) {
        SdkConfiguration mopubSdkConfig = new SdkConfiguration.Builder(AppIds.mopubAppId).build();
        // The completion listener is empty, so nothing here waits for or reports the end of
        // initialization.
        MoPub.initializeSdk(context, mopubSdkConfig, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
            }
        });
    }

    public AdLoaderBase createBanner( AdConfig adConfig) {
        return new MopubBanner(adConfig);
    }

    public InterstitialHolder createInterstitial( AdConfig adConfig) {
        return new MopubInterstitial(adConfig);
    }

    public AdHolder createFeedAd(AdConfig adConfig) {
        // Type 2 gives MopubBannerView, type 1 gives MopubNative, and anything else returns null.
        int type = adConfig.getType();
        if(type == 2) {
            return new MopubBannerView(adConfig);
        } else if(type == 1) {
            return new MopubNative(adConfig);
        }

        return null;
    }
}
