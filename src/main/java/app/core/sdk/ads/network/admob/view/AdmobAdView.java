/*
 * Contract for views that draw a native ad: callers set the ad and its options, then call render
 * to build the content.
 */
package app.core.sdk.ads.network.admob.view;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A view that draws a loaded native ad. Implementations are Views.
 */
public interface AdmobAdView {
    void setClickAreaChance(int clickAreaChance);

    void setFrozenTime(long frozenTime);

    void setClickArea(int clickArea);

    void setNativeAd(UnifiedNativeAd nativeAd);

    void render();
}
