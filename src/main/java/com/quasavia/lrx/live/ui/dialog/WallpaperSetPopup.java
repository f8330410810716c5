/*
 * Shows a bottom popup offering to set a bitmap as lock screen, home screen or both, writes the
 * wallpaper on a worker thread and requests an interstitial ad at the same time. The singleton
 * keeps the listener, popup, animation view and two flags between calls, and show resets the flags
 * on each call. Success reaches the listener from several places: the ad closing or failing, an
 * eight-second timer while the ad is still pending, or, when no ad request was made, the worker
 * thread after the write. A failed write reports onFailed and closes the popup.
 */
package com.quasavia.lrx.live.ui.dialog;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.devmenu.AdSdk;
import app.lifecycle.AdListenerBase;
import app.lifecycle.Destroyable;
import app.ad.AdHolder;
import app.ad.interstitial.InterstitialHolder;
import app.util.BitmapHelper;
import app.common.lib.core.util.NavBarHelper;
import app.util.ToastHelper;

import com.quasavia.lrx.live.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.IOException;

public class WallpaperSetPopup {
    private static volatile WallpaperSetPopup instance;
    /**
     * Null when AdSdk.load made no request; setWallpaper reads this to decide whether it reports
     * success itself.
     */
    private Destroyable adLoader;
    private WallpaperSetListener listener;
    private PopupWindow popup;
    private SVGAImageView animView;
    private WallpaperManager wallpaperManager;
    /**
     * Set once an option is tapped; from then on a tap on the backdrop no longer dismisses.
     */
    private boolean userChose = false;
    /**
     * True until an ad loads, fails or no request is made; the timer only acts while it is still
     * true.
     */
    private boolean adPending = true;

    private WallpaperSetPopup() {
    }

    public static WallpaperSetPopup getInstance() {
        if (instance == null) {
            synchronized (WallpaperSetPopup.class) {
                if (instance == null) {
                    instance = new WallpaperSetPopup();
                }
            }
        }
        return instance;
    }

    private void loadAd(Activity activity) {
        adLoader = AdSdk.load(activity, 600006, 1, new AdListenerBase() {
            @Override
            public void onAdLoaded(AdHolder adHolder) {
                // Only an interstitial holder clears adPending and is shown; any other holder type
                // leaves the timer armed.
                if (adHolder instanceof InterstitialHolder) {
                    adPending = false;
                    ((InterstitialHolder) adHolder).show(activity);
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                listener.onSuccess();
                dismiss();
                ToastHelper.show(activity, activity.getString(R.string.hn));
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
                adPending = false;
                listener.onSuccess();
                dismiss();
                ToastHelper.show(activity, activity.getString(R.string.hn));
            }
        });

        // No ad request was made; setWallpaper reports success itself because adLoader is null.
        if (adLoader == null) {
            adPending = false;
            dismiss();
            ToastHelper.show(activity, activity.getString(R.string.h_));
        } else {
            // A request is outstanding, so the animation view is shown while waiting.
            animView.setVisibility(View.VISIBLE);
            animView.setVisibility(View.VISIBLE);
        }

        // After 8000 ms, if no ad has loaded or failed, the request is destroyed and success is
        // reported anyway, so the user is not left waiting on the ad. Each loadAd call posts its
        // own timer.
        new Handler().postDelayed(() -> {
            if (adPending) {
                if (adLoader != null) {
                    adLoader.destroy();
                }
                listener.onSuccess();
                dismiss();
                ToastHelper.show(activity, activity.getString(R.string.hn));
            }
        }, 8000);
    }

    /**
     * Several paths call this, so the guard turns a repeat call, or a call before any popup
     * exists, into a no-op.
     */
    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public void show(Activity activity, Bitmap bitmap, WallpaperSetListener listener) {
        // A null bitmap returns before any state is touched and no popup appears.
        if (bitmap == null)
            return;
        this.listener = listener;
        // The singleton reuses these flags, so they are reset for each new popup.
        userChose = false;
        adPending = true;

        // Fetched once and kept for later shows and for the worker thread in setWallpaper.
        if (wallpaperManager == null) {
            wallpaperManager = (WallpaperManager) activity.getSystemService(Context.WALLPAPER_SERVICE);
        }

        View layout = LayoutInflater.from(activity).inflate(R.layout.c7, null);
        animView = layout.findViewById(R.id.np);
        TextView all = layout.findViewById(R.id.no);
        TextView lock = layout.findViewById(R.id.nn);
        TextView home = layout.findViewById(R.id.nm);
        // Lock then home; each call starts its own thread, so completion order is not fixed and
        // onSetStarted fires twice.
        all.setOnClickListener(v -> {
            userChose = true;
            // loadAd runs before setWallpaper so adLoader is assigned before the worker thread
            // checks it.
            loadAd(activity);
            setWallpaper(activity, bitmap, WallpaperManager.FLAG_LOCK);
            setWallpaper(activity, bitmap, WallpaperManager.FLAG_SYSTEM);
        });

        lock.setOnClickListener(v -> {
            userChose = true;
            loadAd(activity);
            setWallpaper(activity, bitmap, WallpaperManager.FLAG_LOCK);
        });
        home.setOnClickListener(v -> {
            userChose = true;
            loadAd(activity);
            setWallpaper(activity, bitmap, WallpaperManager.FLAG_SYSTEM);
        });

        // Tapping the backdrop closes the popup only before a choice; once writing starts it stays
        // open until a result path dismisses it.
        layout.setOnClickListener(v -> {
            if (!userChose) {
                dismiss();
            }
        });

        popup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setAnimationStyle(R.style.tp);
        // Clipping is turned off above API 21 so the popup window may extend past the screen
        // bounds.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            popup.setClippingEnabled(false);
        }
        popup.setOutsideTouchable(true);
        // With bottom gravity the y offset lifts the popup by the navigation bar height.
        popup.showAtLocation(layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, NavBarHelper.getHeight(activity));
    }

    /**
     * Requires show() first, so listener and wallpaperManager are set; a null bitmap triggers
     * onSetStarted only.
     */
    public void setWallpaper(Activity activity, Bitmap bitmap, int which) {
        listener.onSetStarted();
        if (bitmap != null) {
            // Scaling and writing run off the UI thread; each result is posted back with
            // runOnUiThread before the listener or toast is touched.
            new Thread(() -> {
                try {
                    DisplayMetrics metrics = BitmapHelper.getDesiredMetrics(activity);
                    Bitmap scaled = BitmapHelper.fitToScreen(bitmap, metrics);
                    // On API 24 and up the flagged setBitmap writes only the chosen target; older
                    // versions use the single-argument call, which does not take which.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // setBitmap returns 0 on failure, which is reported as an I/O failure.
                        if (wallpaperManager.setBitmap(scaled, null, true, which) == 0) {
                            throw new IOException("setBitmap failed");
                        }
                        // Success is reported here only when no ad request exists; otherwise the
                        // ad callbacks or the timer report it.
                        activity.runOnUiThread(() -> {
                            if (adLoader == null) {
                                listener.onSuccess();
                                ToastHelper.show(activity, activity.getString(R.string.hn));
                            }
                        });
                    } else {
                        wallpaperManager.setBitmap(scaled);
                        activity.runOnUiThread(() -> {
                            if (adLoader == null) {
                                listener.onSuccess();
                                ToastHelper.show(activity, activity.getString(R.string.hn));
                            }
                        });
                    }
                } catch (IOException e) {
                    // On failure the listener hears onFailed, the popup closes and a failure toast
                    // is shown.
                    activity.runOnUiThread(() -> {
                        listener.onFailed();
                        dismiss();
                        ToastHelper.show(activity, activity.getString(R.string.hb));
                    });
                    e.printStackTrace();
                }
            }).start();
        }
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /**
     * With no ad request, choosing both targets runs setWallpaper twice, so onSuccess is called
     * once per target.
     */
    public interface WallpaperSetListener {
        /**
         * 设置开始
         */
        void onSetStarted();

        /**
         * 设置失败
         */
        void onFailed();

        /**
         * 设置成功
         */
        void onSuccess();
    }
}
