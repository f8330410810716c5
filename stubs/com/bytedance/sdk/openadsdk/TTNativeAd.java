// Stand-in for the Pangle SDK's TTNativeAd: only its interaction callbacks are used.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public abstract class TTNativeAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
