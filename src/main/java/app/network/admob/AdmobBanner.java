/*
 * Loads an AdMob banner on each show call. It builds a fresh AdView, sizes it by the config's
 * country, installs it as the holder's view and forwards load, failure and click events to the
 * listener. setView and reset destroy the AdView being replaced rather than leaving it running.
 */
package app.network.admob;

import app.core.sdk.ads.config.AdConfig;
import app.core.sdk.ads.constants.RegionConstants;
import app.ad.loader.AdLoaderBase;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdmobBanner extends AdLoaderBase {
    public AdmobBanner(AdConfig adConfig) {
        super(adConfig);
    }

    /**
     * 释放
     */
    @Override
    public void reset() {
        View theAd = adView;
        if (theAd instanceof AdView) {
            ((AdView) theAd).destroy();
        }
        super.reset();
    }

    @Override
    public void show(Activity activity) {
        // Without ad data nothing is created, loaded or reported to the listener.
        if (adData == null) {
            return;
        }

        final AdView adViewTemp = new AdView(activity);

        // equals is called on the constant, so a null country falls to the MEDIUM_RECTANGLE branch
        // instead of throwing.
        if(RegionConstants.china.equals(adData.getCountry())) {
            adViewTemp.setAdSize(AdSize.BANNER);
        } else {
            adViewTemp.setAdSize(AdSize.MEDIUM_RECTANGLE);
        }

        adViewTemp.setAdUnitId(adData.getAdUnitId());
        // Installing the view before loading destroys any previous AdView through setView first.
        setView(adViewTemp);

        adViewTemp.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if(listener != null) {
                    listener.onAdError(loadAdError != null ? loadAdError.getCode() : -1, loadAdError.getMessage());
                }
            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdLeftApplication() {
                if(listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdLoaded() {
                if(listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdOpened() {

            }
        });

        // onAdLoadStart fires right after the request is sent, before any load or failure callback
        // arrives.
        adViewTemp.loadAd(new AdRequest.Builder().build());

        if(listener != null) {
            listener.onAdLoadStart();
        }
    }

    @Override
    public void setView(View view) {
        View theAd = adView;
        // The same view passed again is kept alive; only a different previous AdView is destroyed.
        if(theAd != null && theAd != view) {
            if (theAd instanceof AdView) {
                ((AdView) theAd).destroy();
            }
        }

        super.setView(view);
    }
}
