// Stand-in for the Google Mobile Ads SDK's InterstitialAd: a load delivers a placeholder, and show
// reports it opened and then closed, each posted on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        handler.post(() -> adListener.onAdLoaded());
    }

    /**
     * The SDK keeps the ad on screen until dismissed; here opened and closed come together.
     */
    public void show() {
        handler.post(() -> {
            adListener.onAdOpened();
            adListener.onAdClosed();
        });
    }
}
