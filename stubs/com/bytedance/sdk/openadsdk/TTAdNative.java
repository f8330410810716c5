// Stand-in for the Pangle SDK's TTAdNative: each request delivers one placeholder ad, posted on the
// main looper. Successive feed ads take the image modes 2, 3, 4, 5, 15, 16, 33 and 50 in turn.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    private static final int[] IMAGE_MODES = {2, 3, 4, 5, 15, 16, 33, 50};
    private static int feedCount;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        TTFeedAd ad = new TTFeedAd(context, IMAGE_MODES[feedCount++ % IMAGE_MODES.length]);
        handler.post(() -> listener.onFeedAdLoad(Collections.singletonList(ad)));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        // Only onFullScreenVideoAdLoad is ever called here. onError and onFullScreenVideoCached
        // never fire, whereas the SDK reports caching separately.
        handler.post(() -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()));
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }
}
