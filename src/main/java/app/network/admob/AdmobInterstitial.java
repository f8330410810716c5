/*
 * Wraps an AdMob InterstitialAd for the InterstitialHolder contract. load builds and requests the
 * ad, the listener maps its callbacks onto the holder's listener, and show runs on the main
 * thread. The interstitialAd field is the shared state: load sets it, and reset clears it after a
 * close or a failed load.
 */
package app.network.admob;

import app.ad.interstitial.InterstitialHolder;
import app.core.sdk.ads.config.AdConfig;
import app.core.sdk.ads.event.AdClosedEvent;
import org.greenrobot.eventbus.EventBus;
import app.core.sdk.common.util.ThreadUtils;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Interstitial handled in two steps: load() loads the ad, and show() displays it later on the
 * main thread.
 */
public class AdmobInterstitial extends InterstitialHolder {
    public AdmobInterstitial(AdConfig adConfig) {
        super(adConfig);
    }

    /**
     * Null until load runs with ad data; each load replaces it with a new InterstitialAd.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void reset() {
        // Clearing the reference turns show into a no-op until load() runs again.
        interstitialAd = null;
        super.reset();
    }

    /**
     * 加载广告
     */
    @Override
    public void load(Activity activity) {
        // Without ad data the old interstitialAd stays in place and no callback fires.
        if(adData == null) {
            return;
        }

        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adData.getAdUnitId());

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if(listener != null) {
                    listener.onAdClose();
                }

                // Listeners and EventBus subscribers hear of the close before reset clears the ad,
                // so a closed interstitial must be loaded again before it can show.
                EventBus.getDefault().post(new AdClosedEvent());
                reset();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLeftApplication() {
                if(listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if(listener != null) {
                    listener.onAdError(loadAdError != null ? loadAdError.getCode() : -1, loadAdError.getMessage());
                }
                // A failed load also resets, so a later show does nothing.
                reset();
            }

            @Override
            public void onAdLoaded() {
                if(listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdOpened() {
                // Opening the full-screen ad is what counts as shown.
                if(listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdImpression() {

            }
        });

        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Reported once the request is queued, before any load result arrives.
        if(listener != null) {
            listener.onAdLoadStart();
        }
    }

    @Override
    public void show(final Activity activity) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Both checks run inside the posted task, so they see the holder's state when the
                // main thread gets to it, not when show was called.
                if (isDestroyed()) {
                    return;
                }

                if (interstitialAd != null) {
                    interstitialAd.show();
                }
            }
        });
    }
}
