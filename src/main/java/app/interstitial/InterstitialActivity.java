/*
 * Full-screen activity that shows an ad view already stored in AdCache under the id passed to
 * launch(). onCreate sets the layout, locks the orientation outside API 26 and 27, then
 * handleIntent fetches the holder, moves its view into the ad container and fires onAdShow. A
 * click on the overlay close control, any key event on the ad view, or an overlay that cannot
 * close all finish the activity. onDestroy then fires onAdClose and resets the holder.
 */
package app.interstitial;

import adkit.client.ads.core.base.BaseActivity;
import app.listener.AdEventListener;
import app.listener.CompletionListener;
import adkit.client.ads.core.manager.AdActivityProvider;
import adkit.client.ads.core.manager.AdCache;
import app.ui.overlay.OverlayView;
import app.ads.sdk.nativead.LayoutIds;
import app.ids.ResourceIds;
import app.ad.AdHolder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class InterstitialActivity extends BaseActivity {

    public AdHolder adHolder;
    /**
     * Created in the constructor and used only to post the delayed change to shown in onCreate.
     */
    public Handler handler;
    /**
     * Set to false 2000 ms after onCreate, and only for the ad id "800006".
     */
    public boolean shown;

    public InterstitialActivity() {
        this.handler = new Handler();
    }
    
    //启动广告的activity
    public static void launch(Context context, String adId) {
        Intent intent = new Intent(context, AdActivityProvider.getActivityClass());
        // Needed because context may be a non-Activity context such as the application, which can
        // only start an activity with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // handleIntent reads this same "n_key" extra to fetch the holder from AdCache, so both
        // keys must stay in step.
        intent.putExtra("n_key", adId);
        context.startActivity(intent);
    }

    /**
     * Static setter that returns the value it stores; the Runnable posted in onCreate calls it.
     */
    public static boolean setShown(InterstitialActivity activity, boolean shown) {
        activity.shown = shown;
        return shown;
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            closeAd();
            return;
        }
        this.adHolder = AdCache.getInstance().get(intent.getStringExtra("n_key"));
        // With no holder or no view there is nothing to show, so the activity finishes at once; if
        // a holder was found, onDestroy still fires its onAdClose.
        if (this.adHolder == null || this.adHolder.getView() == null) {
            closeAd();
            return;
        }
        View adView = this.adHolder.getView();
        boolean isOverlay = adView instanceof OverlayView;
        if (isOverlay) {
            ((OverlayView) adView).setOnClickCloseListener(new CompletionListener() {

                @Override
                public void onFinished() {
                    InterstitialActivity.this.closeAd();
                }
            });
        }
        // Any key event that reaches the ad view, on key down or key up, closes the ad and is
        // consumed by returning true.
        adView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                InterstitialActivity.this.closeAd();
                return true;
            }
        });
        ViewGroup viewGroup = findViewById(ResourceIds.ad_native_container);
        //如果已经有view,先删除掉全部
        if (viewGroup.getChildCount() > 0) {
            viewGroup.removeAllViews();
        }
        //移除父控件的view
        ViewParent parent = adView.getParent();
        // A view can have only one parent, and addView throws IllegalStateException if adView is
        // still attached elsewhere, for example to an earlier container.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
        //添加广告view
        viewGroup.addView(adView);
        
        if (this.adHolder.getListener() != null) {
            this.adHolder.getListener().onAdShow();
        }
        //OverlayView 返回不可关闭时直接结束
        if (isOverlay && !((OverlayView) adView).canClose()) {
            // An overlay that reports it cannot close ends the activity straight after onAdShow
            // has fired.
            finish();
        }
    }
    //关闭广告
    @Override
    public void closeAd() {
        finish();
    }

    //打开activity判断当前的设备的方向
    public final void lockOrientation() {
        // Rotation is mapped to a fixed orientation: ROTATION_0 to PORTRAIT, 90 to LANDSCAPE, 180
        // to REVERSE_PORTRAIT, 270 to REVERSE_LANDSCAPE, and any other value to PORTRAIT.
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (rotation != Surface.ROTATION_0) {
            if (rotation != Surface.ROTATION_90) {
                orientation = rotation != Surface.ROTATION_180 ? rotation != Surface.ROTATION_270 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            } else {
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        }
        setRequestedOrientation(orientation);
    }

    /**
     * The empty body swallows the back button, so the activity ends only through the close paths
     * set up in handleIntent or the overlay check.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        //获取ui布局界面
        setContentView(LayoutIds.activity_native_interstitial);
        //Android 8.0/8.1 (API 26、27) 上不锁定方向
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lockOrientation();
        }
        // setContentView has already run, so handleIntent can find ad_native_container in the
        // inflated layout.
        initViews();
        //处理intent
        handleIntent(getIntent());
        AdHolder holder = this.adHolder;
        // The delayed reset is posted only when a holder and its config exist and the config's ad
        // id equals "800006"; it runs 2000 ms later.
        if (holder != null && holder.getAdData() != null && "800006".equals(this.adHolder.getAdData().getAdId())) {
            this.handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    InterstitialActivity.setShown(InterstitialActivity.this, false);
                }
            }, 2000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after every exit path, including the early finish() calls in handleIntent, so a
        // found holder's listener always gets onAdClose before reset drops the view and listener.
        AdHolder holder = this.adHolder;
        if (holder != null) {
            AdEventListener listener = holder.getListener();
            if (listener != null) {
                listener.onAdClose();
            }
            this.adHolder.reset();
        }
    }
}
