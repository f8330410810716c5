/*
 * Builds AdMob-backed holders for AdManager and starts the Google Mobile Ads SDK with the app id
 * from AppIds. Banners and interstitials map to one class each, while feed ads branch on the
 * config type.
 */
package app.network;

import app.core.sdk.ads.base.AdProviderBase;
import app.core.sdk.ads.config.AdConfig;
import app.core.sdk.ads.config.AppIds;
import app.network.admob.AdmobBanner;
import app.network.admob.AdmobInterstitial;
import app.network.admob.AdmobNative;
import app.core.sdk.ads.network.admob.AdmobNativeInterstitial;
import app.ad.AdHolder;
import app.ad.loader.AdLoaderBase;
import app.ad.interstitial.InterstitialHolder;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class AdmobProvider extends AdProviderBase {

    @Override
    public void initSdk(Context context) {
        MobileAds.initialize(context, AppIds.admobAppId);
    }

    public AdLoaderBase createBanner(AdConfig adConfig) {
        return new AdmobBanner(adConfig);
    }

    public InterstitialHolder createInterstitial(AdConfig adConfig) {
        return new AdmobInterstitial(adConfig);
    }

    public AdHolder createFeedAd(AdConfig adConfig) {
        // Type 2, the banner route in AdManager, gives AdmobNative; type 1 gives
        // AdmobNativeInterstitial; any other type returns null.
        int type = adConfig.getType();
        if(type == 2) {
            return new AdmobNative(adConfig);
        } else if(type == 1) {
            return new AdmobNativeInterstitial(adConfig);
        }

        return null;
    }
}
