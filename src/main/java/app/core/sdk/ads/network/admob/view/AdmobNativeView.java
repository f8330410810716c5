/*
 * FrameLayout that keeps the native ad it is given. On render it replaces its children with one
 * centred white-on-grey TextView that fills the width and is heightDp tall.
 */
package app.core.sdk.ads.network.admob.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.devmenu.DisplayUtils;

/**
 * A native ad drawn as a plain panel with the word "Ad": the stand-in native ad has no assets.
 */
public class AdmobNativeView extends FrameLayout implements AdmobAdView {

    public UnifiedNativeAd nativeAd;
    /**
     * Height in dp that render converts to pixels; subclasses change it, and 250 dp at density 2
     * gives 500 px.
     */
    public int heightDp = 250;

    public AdmobNativeView(Activity activity) {
        super(activity);
    }

    // The placeholder has no click area to adjust.
    @Override
    public void setClickAreaChance(int clickAreaChance) {
    }

    @Override
    public void setFrozenTime(long frozenTime) {
    }

    @Override
    public void setClickArea(int clickArea) {
    }

    @Override
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void render() {
        TextView text = new TextView(getContext());
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        // Clearing first means repeated render calls always leave a single label.
        removeAllViews();
        addView(text, LayoutParams.MATCH_PARENT, (int) DisplayUtils.dp2px(getContext(), heightDp));
    }
}
