/*
 * Requests one feed ad from the ad SDK for the configured ad id and reports start, success and
 * error to the inherited listener. On success, the first ad goes to renderAd, which picks an item
 * view class from the ad's image mode, binds it and passes it to the inherited addView. A null
 * config makes load return without any callback.
 */
package app.ads.loader;

import app.core.sdk.ads.config.AdConfig;
import app.listener.AdEventListener;
import app.ad.feed.item.GroupPicItemView;
import app.ad.feed.item.LargePicItemView;
import app.ad.feed.item.LargeVideoAdView;
import app.ad.feed.item.SmallPicAdView;
import app.ad.feed.item.SquareImageAdView;
import app.ad.feed.item.SquareVideoAdView;
import app.ad.feed.item.VerticalPicAdView;
import app.ad.loader.AdLoaderBase;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

public class FeedAdLoader extends AdLoaderBase {

    public TTAdNative adNative;

    public FeedAdLoader(AdConfig config) {
        super(config);
    }

    @Override
    public void release() {
        super.release();
    }
    @Override
    public void load(final Activity activity) {

        if ( null == config ){
            return;
        }


        // A new native loader is created on every load call and replaces the previous one in the
        // field.
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The slot requests a single ad, so only ads.get(0) is ever rendered.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(config.getAdId()).setAdCount(1)
                .build();
        adNative.loadFeedAd(adSlot,new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {

                if ( null != listener ){
                    listener.onAdError(code,message);
                }

                // The failure is logged after the listener has been told.
                Log.i("---", "Adid: " + config.getAdId() + "onError: " + code + ", " + message);

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // onAdLoaded is reported even when renderAd adds nothing because no item view
                // matches the mode. A load without an ad is reported as an error.
                if ( null != ads && !ads.isEmpty() ){
                    // The listener passed on here is the one held when the result arrives, so item
                    // views forward clicks and shows to it.
                    renderAd(ads.get(0),activity,listener);
                    if ( null != listener ){
                        listener.onAdLoaded();
                    }
                } else if ( null != listener ){
                    listener.onAdError(-1, "no ad");
                }
            }
        });
        // This runs after the request call, so a result delivered before loadFeedAd returns
        // arrives ahead of onAdLoadStart.
        if ( null != listener ){
            listener.onAdLoadStart();
        }

    }

    /**
     * Modes 3 and 4 use bindAdData, while every other matched mode uses bind. Both 5 and 15 map to
     * LargeVideoAdView.
     */
    public void renderAd(TTFeedAd ad, Activity activity, AdEventListener listener) {

        View feedView = null;

        // Pick the item view matching the ad's image mode
        int mode = ad.getImageMode();

        // For example, mode 4 builds a GroupPicItemView, and mode 50 builds a SquareImageAdView.
        if (mode == 2) {
            SmallPicAdView view = new SmallPicAdView(activity);
            view.bind(ad, activity, listener);
            feedView = view;
        } else if (mode == 3) {
            LargePicItemView view = new LargePicItemView(activity);
            view.bindAdData(ad, activity, listener);
            feedView = view;
        } else if (mode == 4) {
            GroupPicItemView view = new GroupPicItemView(activity);
            view.bindAdData(ad, activity, listener);
            feedView = view;
        } else if (mode == 5 || mode == 15) {
            LargeVideoAdView view = new LargeVideoAdView(activity);
            view.bind(ad, activity, listener);
            feedView = view;
        } else if (mode == 16) {
            VerticalPicAdView view = new VerticalPicAdView(activity);
            view.bind(ad, activity, listener);
            feedView = view;
        } else if (mode == 33) {
            SquareVideoAdView view = new SquareVideoAdView(activity);
            view.bind(ad, activity, listener);
            feedView = view;
        } else if (mode == 50) {
            SquareImageAdView view = new SquareImageAdView(activity);
            view.bind(ad, activity, listener);
            feedView = view;
        }

        // A mode not listed above, for instance 1, adds nothing, yet onAdLoaded is still reported.
        if (null == feedView) {
            return;
        }

        addView(feedView);

    }
}
