/*
 * Loads a vertical full-screen video ad for the configured ad id and keeps it until show is
 * called. The loaded ad's show, bar-click and close events go to the inherited listener, along
 * with load start, success and error. show plays the stored ad once and then drops it, so each
 * load allows at most one showing. A null config makes load return without any callback.
 */
package app.ads.loader;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ad.interstitial.InterstitialHolder;
import app.core.sdk.ads.config.AdConfig;

public class FullScreenVideoLoader extends InterstitialHolder {

    public TTAdNative adNative;
    /**
     * Null until a load succeeds and again after show. Each successful load overwrites any ad
     * still held.
     */
    public TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoLoader(AdConfig config) {
        super(config);
    }

    @Override
    public void load(final Activity activity) {
        if (null == config) {
            return;
        }

        // A fresh native loader is created per load call.
        adNative = TTAdSdk.getAdManager().createAdNative(activity);

        // orientation 1: vertical
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getAdId())
                .isExpressAd(false)
                .setOrientation(1)
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {

                if ( null != listener ){
                    listener.onAdError(code,message);
                }

                // The error is logged after it has been reported to the listener.
                Log.i("---", "Adid: " + config.getAdId() + "onError: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

                fullScreenAd = ad;
                // The interaction listener is set before onAdLoaded, so a show triggered from that
                // callback still reports its events.
                fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if ( null != listener ){
                            listener.onAdShow();
                        }

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if ( null != listener ){
                            listener.onAdClick();
                        }

                    }

                    @Override
                    public void onAdClose() {
                        if ( null != listener ){
                            listener.onAdClose();
                        }

                    }

                    // Completion, skip and cache callbacks are empty, so these events reach no
                    // listener.
                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                if ( null != listener ){
                    listener.onAdLoaded();
                }

            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });

        // This runs after the request call, so a result delivered before loadFullScreenVideoAd
        // returns arrives ahead of onAdLoadStart.
        if ( null != listener ){
            listener.onAdLoadStart();
        }

    }

    @Override
    public void show(Activity activity) {
        // A show before a load has succeeded, or a second show, does nothing.
        if ( null != fullScreenAd ){
            fullScreenAd.showFullScreenVideoAd(activity);
            // Clearing the reference makes the ad one-shot: it must be loaded again before it can
            // be shown again.
            fullScreenAd = null;
        }
    }
}
