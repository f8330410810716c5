/*
 * State lives in statics: initialized guards provider setup, AdConfigManager holds the parsed
 * config, and AdPrefs stores the run start, last show times and clock offset. AdSettings.instance
 * must be set before the first load, because init passes it to AdPrefs and the config loader. The
 * listener wrapper is the only place where a show updates the caps, the slot timer and the showing
 * flags, so a holder that never reports onAdShow never counts.
 */
package app.devmenu;

import android.app.Activity;

import app.ad.AdHolder;
import app.ad.interstitial.InterstitialHolder;
import app.ad.loader.AdLoaderBase;
import app.adtime.AdTimeStore;
import app.config.AdConfigManager;
import app.core.runtime.AppRunTimeStore;
import app.core.sdk.ads.AdSettings;
import app.core.sdk.ads.config.AdConfig;
import app.core.sdk.common.data.model.AdConfigGroup;
import app.core.sdk.common.data.model.AdConfigItem;
import app.core.sdk.common.data.model.RemoteAdConfig;
import app.lifecycle.AdListenerBase;
import app.lifecycle.Destroyable;
import app.listener.AdEventListener;
import app.manager.AdManager;
import app.strategy.AdPrefs;
import app.strategy.FrequencyController;
import app.util.AdStateHelper;

import com.quasavia.lrx.live.base.WallpaperApplication;

/**
 * The screens' one door to ads. A request reads the slot's config and makes no request (null) when
 * the slot has reached a daily cap, the app has run less than the slot's delay, or the slot showed
 * less than its interval ago. Otherwise AdManager makes the holder of the slot's first ad of the
 * requested type (1 full screen, 2 embedded), its load starts, and its events reach the screen's
 * listener; a show counts toward the caps and restarts the interval.
 */
public class AdSdk {

    /**
     * The clock the slot timers read. The developer menu moves it forward a day at a time.
     */
    public static final FeatureClock featureClock = new FeatureClock();

    /**
     * Ensures initAllProviders runs once per process, even though init runs on every load.
     */
    private static boolean initialized;

    public static Destroyable load(Activity activity, int slot, int type, AdListenerBase listener) {
        // A screen may ask for an ad before the app has called init.
        init(false);
        RemoteAdConfig slotConfig = AdConfigManager.getAdConfig(slot);
        // Checks run in order and stop at the first that blocks. With delay 30000 and interval
        // 60000, an app 10 s in gets null. One 5 min in whose slot showed 20 s ago also gets null
        // until 60 s have passed since that show.
        if (slotConfig == null || FrequencyController.getInstance().isLimitReached(String.valueOf(slot))
                || AppRunTimeStore.getAppRunTime() < slotConfig.getDelay()
                || featureClock.now() - AdTimeStore.getTime(slot) < slotConfig.getInterval()) {
            return null;
        }
        // When no holder comes back, the caller gets null just as for a blocked slot.
        AdHolder holder = AdManager.getInstance().createAd(findAd(slotConfig, type));
        if (holder == null) {
            return null;
        }
        // Forwards holder events to the screen's listener; listener must be non-null, since every
        // callback but onAdClick calls it without a check.
        holder.setListener(new AdEventListener() {
            @Override
            public void onAdLoadStart() {
                listener.onAdStarted();
            }

            @Override
            public void onAdLoaded() {
                listener.onAdLoaded(holder);
            }

            @Override
            public void onAdError(int code, String message) {
                listener.onAdFailed();
            }

            @Override
            public void onAdShow() {
                // Counts toward the daily caps under the slot's decimal id and stamps the slot's
                // last show time before the screen hears of the impression.
                FrequencyController.getInstance().recordShow(String.valueOf(slot));
                AdTimeStore.saveTime(slot, featureClock.now());
                setShowing(holder, true);
                listener.onAdImpression();
            }

            @Override
            public void onAdClick() {
                FrequencyController.getInstance().recordClick(String.valueOf(slot));
            }

            @Override
            public void onAdClose() {
                setShowing(holder, false);
                listener.onAdClosed();
            }
        });
        // createAd must return one of these two kinds, since each declares its own load; any other
        // AdHolder would fail the cast.
        if (holder instanceof InterstitialHolder) {
            ((InterstitialHolder) holder).load(activity);
        } else {
            ((AdLoaderBase) holder).load(activity);
        }
        // The returned handle only resets the holder; caps, timers and showing flags stay as they
        // are.
        return holder::reset;
    }

    public static Destroyable loadAd(Activity activity, int slot, int type, AdListenerBase listener) {
        return load(activity, slot, type, listener);
    }

    /**
     * Readies the ad layer on the application context, setting up the networks' SDKs once; force
     * reads the ad config again even when it is already loaded.
     */
    public static void init(boolean force) {
        // AdPrefs.init runs on every call, ahead of the provider setup and config load that
        // follow.
        AdPrefs.init(AdSettings.instance);
        if (!initialized) {
            initialized = true;
            AdManager.getInstance().initAllProviders();
        }
        refreshCloudConfig(force);
    }

    public static void refreshAd() {
        init(true);
    }

    public static void refreshCloudConfig(boolean force) {
        // Without force the asset is parsed only while no config is loaded; refreshAd forces a
        // fresh parse.
        if (force || AdConfigManager.getConfig() == null) {
            AdConfigManager.load(AdSettings.instance);
        }
    }

    private static AdConfig findAd(RemoteAdConfig slotConfig, int type) {
        // Groups then items in list order, so the first matching ad wins; a slot with no groups or
        // no match yields null.
        for (AdConfigGroup group : slotConfig.getGroups()) {
            for (AdConfigItem item : group.getItems()) {
                if (item.getType() == type) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Only full-screen ads count as showing.
     */
    private static void setShowing(AdHolder holder, boolean showing) {
        // Embedded ads leave the flags untouched, and this method only ever sets the
        // application-wide adShown flag, never clears it.
        if (holder instanceof InterstitialHolder) {
            ((InterstitialHolder) holder).setShowing(showing);
            AdStateHelper.setAdShowing(showing);
            WallpaperApplication.adShown |= showing;
        }
    }

    public static class FeatureClock {

        public long now() {
            // Real time plus a stored offset, so fastForwardOneDay shifts every timer that reads
            // it at once: after two calls now() is 172800000 ms ahead.
            return System.currentTimeMillis() + AdPrefs.prefs.getLong("feature_clock_offset", 0);
        }

        public void fastForwardOneDay() {
            // Reads the offset, adds 86400000 ms and writes it back on each call.
            AdPrefs.prefs.edit().putLong("feature_clock_offset",
                    AdPrefs.prefs.getLong("feature_clock_offset", 0) + 24 * 60 * 60 * 1000L).apply();
        }
    }
}
