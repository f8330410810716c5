/*
 * Runs the launch screen. onCreate records first-launch and popup timing preferences. Once
 * key_welcome_dialog is set, or the welcome dialog calls back, the screen plays a bundled video
 * while an interstitial ad loads. When the video ends or fails, it either plays a one-loop SVGA
 * loading animation, which shows the ad when it reaches frame 120, or goes straight to
 * MainActivity. The ad listener, the animation callback and onResume share five boolean flags that
 * decide when to show the ad and when to leave. goToMain finishes the activity, and the
 * isFinishing checks keep later callbacks from acting again.
 */
package com.quasavia.lrx.live.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.ad.AdHolder;
import app.ad.interstitial.InterstitialHolder;
import app.devmenu.AdSdk;
import app.lifecycle.AdListenerBase;
import app.lifecycle.Destroyable;
import app.remoteconfig.RemoteConfigManager;
import app.util.Analytics;
import app.util.DateUtil;
import app.util.DialogHelper;
import app.util.Prefs;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.BaseActivity;
import com.quasavia.lrx.live.view.CustomerVideoView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class WelcomeActivity extends BaseActivity {

    private Destroyable adLoader;
    private CustomerVideoView videoView;
    private SVGAImageView svgaView;
    private InterstitialHolder interstitialAd;

    /**
     * Set by every ad outcome, including an ad that has loaded but is not yet shown; onResume then
     * goes to MainActivity.
     */
    boolean adReadyToLeave = false;
    /**
     * Set when the ad closes; onSplashDone then skips the loading animation.
     */
    boolean adClosed = false;
    boolean loadProgressDone = false;
    /**
     * Set only in onAdFinished; once it is true, none of the show calls here run.
     */
    boolean adFailedOrDone = false;
    /**
     * Keeps onStep, which runs on every frame from 120 on, from showing the ad twice.
     */
    boolean adShownOnProgress = false;

    /**
     * Runs once, because onCreate calls it only while key_popup_new_version_init is false, and
     * this method sets that key first. Example: a stored day two days back gives now minus
     * 172800000 ms, which is two days. Three or more days back, or a negative difference, falls to
     * default and gives now minus three days. The result is stored back as a day index.
     */
    private void updatePopupTime() {
        Prefs.put("key_popup_new_version_init", true);
        int storedDay = Prefs.get("key_setting_not_show_popup_time", -1);
        if (storedDay != -1) {
            // Move the stored day back by the days already passed, at most three
            int daysPassed = DateUtil.getDayIndex() - storedDay;
            long targetTime;
            switch (daysPassed) {
                case 0:
                    targetTime = System.currentTimeMillis();
                    break;
                case 2:
                    targetTime = System.currentTimeMillis() - 172800000L;
                    break;
                case 1:
                    targetTime = System.currentTimeMillis() - 86400000L;
                    break;
                default:
                    targetTime = System.currentTimeMillis() - 259200000L;
            }
            Prefs.put("key_setting_not_show_popup_time", DateUtil.getDayIndex(targetTime));
        }
    }

    private void hideSplashImage() {
        if (null != svgaView) {
            svgaView.setVisibility(View.GONE);
            if (svgaView.isAnimating()) {
                svgaView.clearAnimation();
            }
        }
    }

    /**
     * Runs when the video completes or fails. With an ad loader and no closed ad, the loading
     * animation gives the ad time to show; otherwise the screen leaves at once.
     */
    private void onSplashDone() {
        if (adLoader != null && !adClosed) {
            loadSvgaAnimation();
        } else {
            goToMain();
        }
    }

    public void setFirstInstall(boolean firstInstall) {
        Prefs.put("key_first_install_app", firstInstall);
    }

    @Override
    protected void initViews() {
        Analytics.getInstance().logEvent("open_app_from_home");
        // Unless key_welcome_dialog is already true, startSplash runs only from the welcome
        // dialog's callback, so the video and the ad load wait for it.
        if (Prefs.get("key_welcome_dialog", false)) {
            startSplash();
        } else DialogHelper.showWelcomeDialog(this, this::startSplash);

    }

    @Override
    public int getLayoutId() {
        return R.layout.ab;
    }

    /**
     * False until the first onCreate sets it, so true means the install has already been recorded.
     */
    public boolean isFirstInstall() {
        return Prefs.get("key_first_install_app", false);
    }

    public void startSplash() {
        videoView = findViewById(R.id.o8);
        svgaView = findViewById(R.id.jb);

        // Requests the ad before the video starts, so it loads during playback. A loaded ad is
        // shown at once only if the animation has already passed frame 120; otherwise it is kept
        // for onStep.
        adLoader = AdSdk.load(this, 600001, 1, new AdListenerBase() {
            @Override
            public void onAdLoaded(AdHolder adHolder) {
                if (adHolder instanceof InterstitialHolder) {
                    interstitialAd = (InterstitialHolder) adHolder;
                    if (!loadProgressDone || adFailedOrDone || isFinishing() || interstitialAd.isShowing()) {
                        adReadyToLeave = true;
                    } else {
                        interstitialAd.show(WelcomeActivity.this);
                    }
                }
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
                adReadyToLeave = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adReadyToLeave = true;
                adClosed = true;
            }

            @Override
            public void onAdFinished() {
                super.onAdFinished();
                adReadyToLeave = true;
                adFailedOrDone = true;
                hideSplashImage();
            }
        });

        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/raw/sp2"));
        videoView.setMediaController(null);
        videoView.requestFocus();
        // Returning true marks the error as handled, so the VideoView does not also call the
        // completion listener, and onSplashDone runs only once.
        videoView.setOnErrorListener((mp, what, extra) -> {
            Analytics.getInstance().logEvent("splash_video_error");
            onSplashDone();
            return true;
        });
        videoView.start();
        videoView.setOnCompletionListener(mp -> onSplashDone());
    }

    /**
     * Decoding is asynchronous. The callback is set right away, so it is in place before
     * onComplete starts the one-loop animation.
     */
    public void loadSvgaAnimation() {
        SVGAParser.Companion.shareParser().decodeFromAssets("loading.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
            }

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                svgaView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                svgaView.setVideoItem(videoItem);
                svgaView.setLoops(1);
                svgaView.startAnimation();
            }
        });

        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Neither branch acts once the screen is finishing, as it is after going to
                // MainActivity.
                if ((!adFailedOrDone || interstitialAd == null) && !isFinishing()) {
                    goToMain();
                } else {
                    if (!adFailedOrDone && interstitialAd != null && !interstitialAd.isShowing() && !isFinishing()) {
                        interstitialAd.show(WelcomeActivity.this);
                    }
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int frame, double percentage) {
                // Show the ad once the animation reaches frame 120
                if (frame >= 120) {
                    // Set even when no ad has loaded yet, so a later onAdLoaded shows the ad at
                    // once.
                    loadProgressDone = true;
                    if (!isFinishing() && !adShownOnProgress && !adFailedOrDone && interstitialAd != null && !interstitialAd.isShowing()) {
                        adShownOnProgress = true;
                        interstitialAd.show(WelcomeActivity.this);
                    }
                }
            }
        });
    }

    /**
     * After finish(), isFinishing() is true, which stops the callbacks guarded by it from starting
     * MainActivity again.
     */
    public void goToMain() {
        hideSplashImage();
        Intent main = new Intent(this, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(main);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One-time step, marked by key_is_sp_clear, that copies a recorded install time into
        // key_popup_show_time. With no time recorded (-1), only the marker is set.
        if (!Prefs.get("key_is_sp_clear", false)) {
            Prefs.put("key_is_sp_clear", true);
            long time = Prefs.get("key_first_install_app_time", -1L);
            if (time != -1) {
                Prefs.remove("key_popup_show_time");
                Prefs.put("key_popup_show_time", time);
            }
        }

        if (!isFirstInstall()) {
            setFirstInstall(true);
            Prefs.put("key_first_install_app_time", System.currentTimeMillis());
            Prefs.put("key_badge_show_time", System.currentTimeMillis());
        }

        AdSdk.init(true);
        RemoteConfigManager.getInstance().fetchConfig("WindowSet", (key, config) -> Prefs.put("key_firebase_popups_data", config.getString(key)));

        if (!Prefs.get("key_popup_new_version_init", false)) {
            updatePopupTime();
        }
        // After more than three days, the suppression day is cleared and the popup is re-enabled.
        // A stored -1 makes the difference today's index plus one.
        if (DateUtil.getDayIndex(System.currentTimeMillis()) - Prefs.get("key_setting_not_show_popup_time", -1) > 3) {
            Prefs.put("key_setting_not_show_popup_time", -1);
            Prefs.put("key_popup_is_show", true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
        if (videoView != null) {
            videoView.suspend();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != videoView && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adReadyToLeave && !isFinishing()) {
            goToMain();
        } else if (null != videoView && !videoView.isPlaying()) {
            videoView.start();
        }
    }
}
