/*
 * Loads one native ad with the Google Mobile Ads AdLoader and wraps its rendered view in a
 * NativeInterstitialView, which it keeps as this holder's view. It reports load start, success and
 * failure to the listener. show hands the holder to InterstitialActivity through AdCache, so the
 * view has to exist from a finished load before the activity can display it.
 */
package app.core.sdk.ads.network.admob;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adkit.client.ads.core.manager.AdCache;
import app.ad.interstitial.InterstitialHolder;
import app.ads.interstitial.NativeInterstitialView;
import app.core.sdk.ads.config.AdConfig;
import app.core.sdk.ads.network.admob.view.AdmobNativeView;
import app.interstitial.InterstitialActivity;

/**
 * A native ad shown full screen: its view sits in a NativeInterstitialView, which
 * InterstitialActivity shows until the close button is tapped.
 */
public class AdmobNativeInterstitial extends InterstitialHolder {

    public AdmobNativeInterstitial(AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    public void load(Activity activity) {
        AdLoader adLoader = new AdLoader.Builder(activity, adData.getAdUnitId())
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    AdmobNativeView nativeView = new AdmobNativeView(activity);
                    nativeView.setNativeAd(unifiedNativeAd);
                    nativeView.render();
                    nativeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    NativeInterstitialView overlay = new NativeInterstitialView(activity);
                    overlay.setMopubAdView(nativeView);
                    setView(overlay);
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The listener is optional; each callback is skipped when none was set.
                        if (listener != null) {
                            listener.onAdError(loadAdError.getCode(), loadAdError.getMessage());
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
        // Start is reported once the request is queued; the results arrive later through the
        // AdListener above.
        if (listener != null) {
            listener.onAdLoadStart();
        }
    }

    @Override
    public void show(Activity activity) {
        // The holder must be in AdCache before the launch, because the activity finds it by the
        // same ad id; a second holder with that id replaces the first.
        AdCache.getInstance().put(adData.getAdId(), this);
        InterstitialActivity.launch(activity, adData.getAdId());
    }
}
