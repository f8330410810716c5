/*
 * Wraps AdSdk.loadAd and forwards its callbacks to a caller-supplied AdListener, adding an
 * eight-second timeout. Two static flags, reset at the start of each call, record whether a load
 * or a failure has arrived. A delayed check on a Handler destroys the pending request and reports
 * onAdFinished when neither has arrived.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;

import app.devmenu.AdSdk;
import app.lifecycle.AdListenerBase;
import app.lifecycle.Destroyable;
import app.ad.AdHolder;

public class AdHelper {
    private static boolean adLoaded;
    private static boolean adClosed;

    public static void loadAd(Activity activity, final int slot, final int type, final AdListener listener) {
        adLoaded = false;
        adClosed = false;

        Destroyable destroyable = AdSdk.loadAd(activity, slot, type, new AdListenerBase() {

            @Override
            public void onAdStarted() {

            }

            @Override
            public void onAdLoaded(AdHolder adHolder) {
                adLoaded = true;
                listener.onAdLoaded(adHolder);
            }

            @Override
            public void onAdClose() {
                listener.onAdClose();
            }

            @Override
            public void onAdFailed() {
                // A failure sets both flags, so the timeout does nothing after onAdFinished has
                // been reported here.
                adLoaded = true;
                adClosed = true;
                listener.onAdFinished();
            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdDestroyed() {

            }
        });
        // A null handle means no request was started, so the load counts as finished and the
        // timeout stays silent.
        if (destroyable == null) {
            adLoaded = true;
            listener.onAdFinished();
        } else {
            if (!adClosed) {
                listener.onAdFailed();
            }
        }
        // new Handler() binds to the calling thread's Looper, so loadAd must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(() -> {
            if (!adLoaded) {
                if (destroyable != null) {
                    destroyable.destroy();
                }
                listener.onAdFinished();
            }
        }, 8000);
    }

    public interface AdListener {
        void onAdLoaded(AdHolder adHolder);
        void onAdFailed();
        void onAdFinished();
        void onAdClose();
    }
}
