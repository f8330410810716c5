// Stand-in for the Pangle SDK's TTFeedAd: a placeholder with fixed texts, no images and, for the
// video modes, a plain "Ad" view. Registering a view reports the ad shown and makes taps clicks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTFeedAd extends TTNativeAd {

    private final Context context;
    private final int imageMode;

    TTFeedAd(Context context, int imageMode) {
        this.context = context;
        this.imageMode = imageMode;
    }

    public int getImageMode() {
        return imageMode;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "A placeholder ad";
    }

    public String getSource() {
        return null;
    }

    public TTImage getIcon() {
        return null;
    }

    public int getInteractionType() {
        return 3;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public View getAdView() {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        return view;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    /**
     * container, imageViews and dislikeView are ignored here.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> imageViews, List<View> clickViews,
                                           List<View> creativeViews, View dislikeView,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        // onAdShow is posted at once, whether or not the container is ever shown. The SDK reports
        // a show only when the ad is exposed.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(this));
    }
}
