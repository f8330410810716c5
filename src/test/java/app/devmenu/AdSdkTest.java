/*
 * Exercises the ad layer under Robolectric. Each test loads a numbered slot through AdSdk.load,
 * with type 1 for full-screen holders and 2 for embedded ones as used here, idles the main looper,
 * and inspects what the Recorder saw. Other tests check when the interval and the cap make load
 * return null, and how AdManager picks an implementation from source, type and subtype.
 */
package app.devmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quasavia.lrx.live.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ad.AdHolder;
import app.ad.interstitial.InterstitialHolder;
import app.ad.loader.AdLoaderBase;
import app.ads.loader.FeedAdLoader;
import app.ads.loader.FullScreenVideoLoader;
import app.core.sdk.ads.config.AdConfig;
import app.core.sdk.ads.network.admob.AdmobNativeInterstitial;
import app.interstitial.InterstitialActivity;
import app.lifecycle.AdListenerBase;
import app.manager.AdManager;
import app.network.admob.AdmobBanner;
import app.network.admob.AdmobInterstitial;
import app.network.admob.AdmobNative;
import app.strategy.AdPrefs;
import app.strategy.FrequencyController;
import app.util.AdStateHelper;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    /**
     * Records callbacks in order, and the shown and closed entries carry AdStateHelper.isAdShowing
     * at that moment, so a test sees the flag during the impression and at the close.
     */
    static class Recorder extends AdListenerBase {
        final List<String> events = new ArrayList<>();
        AdHolder holder;

        @Override
        public void onAdLoaded(AdHolder adHolder) {
            holder = adHolder;
            events.add("loaded");
        }

        @Override
        public void onAdImpression() {
            events.add("shown " + AdStateHelper.isAdShowing());
        }

        @Override
        public void onAdClose() {
            events.add("closed " + AdStateHelper.isAdShowing());
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Fails at once if the slot is blocked, since load then returns null, and idles the main
     * looper so queued work finishes and holder is set on return.
     */
    private Recorder load(int slot, int type) {
        Recorder recorder = new Recorder();
        assertNotNull(AdSdk.load(activity, slot, type, recorder));
        idleMainLooper();
        return recorder;
    }

    @Test
    public void embeddedSlotsPutTheirAdIntoTheContainer() {
        for (int slot : new int[]{600003, 600007, 600008}) {
            ViewGroup container = new FrameLayout(activity);
            ((AdLoaderBase) load(slot, 2).holder).showIn(container);
            View ad = container.getChildAt(0);
            // The embedded slots render either a bare TextView or a group whose first child is
            // that TextView; either way its text must read "Ad".
            TextView text = ad instanceof TextView ? (TextView) ad : (TextView) ((ViewGroup) ad).getChildAt(0);
            assertEquals("Ad", text.getText().toString());
        }
    }

    @Test
    public void fullScreenSlotShowsOnceAndReportsTheClose() {
        Recorder recorder = load(600001, 1);
        ((InterstitialHolder) recorder.holder).show(activity);
        idleMainLooper();
        // A show plus one idle is enough for both the impression and the close, with the showing
        // flag set during the ad and cleared by the close.
        assertEquals(List.of("loaded", "shown true", "closed false"), recorder.events);
    }

    @Test
    public void intervalHoldsSlotBackUntilTheFeatureClockPassesIt() {
        Recorder recorder = load(600002, 1);
        ((InterstitialHolder) recorder.holder).show(activity);
        idleMainLooper();
        // After one show, the slot's interval blocks another load, and moving only
        // AdSdk.featureClock forward a day is enough to clear it.
        assertNull(AdSdk.load(activity, 600002, 1, new Recorder()));
        AdSdk.featureClock.fastForwardOneDay();
        assertNotNull(AdSdk.load(activity, 600002, 1, new Recorder()));
    }

    @Test
    public void capStopsSlotOnceReached() {
        // init and loadConfig make FrequencyController read the slot settings, and updateShowDate
        // marks today as the count's day so the count set next applies to today.
        AdSdk.init(true);
        FrequencyController.getInstance().loadConfig();
        AdPrefs.updateShowDate("600006");
        AdPrefs.setCurrentShowCount("600006", AdPrefs.getMaxShowCount() - 1);
        assertNotNull(AdSdk.load(activity, 600006, 1, new Recorder()));
        AdPrefs.setCurrentShowCount("600006", AdPrefs.getMaxShowCount());
        assertNull(AdSdk.load(activity, 600006, 1, new Recorder()));
    }

    @Test
    public void nativeInterstitialOpensInItsActivityAndClosesByItsButton() {
        Recorder recorder = load(600004, 1);
        ((InterstitialHolder) recorder.holder).show(activity);
        // This slot does not draw in place: show starts InterstitialActivity, which the test
        // builds from the captured intent and checks holds the holder's very view.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<InterstitialActivity> controller =
                Robolectric.buildActivity(InterstitialActivity.class, intent).setup();
        ViewGroup container = controller.get().findViewById(R.id.ad_native_container);
        assertEquals(recorder.holder.getView(), container.getChildAt(0));
        container.findViewById(R.id.close).performClick();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        assertEquals(List.of("loaded", "shown true", "closed false"), recorder.events);
    }

    @Test
    public void feedLoadsShowEveryItemView() {
        Set<Class<?>> itemViews = new HashSet<>();
        // Eight loads yield seven distinct item view classes, so the feed varies its layout and at
        // least one class repeats within the eight.
        for (int i = 0; i < 8; i++) {
            View item = load(600005, 2).holder.getView();
            assertEquals("Ad", ((TextView) item.findViewById(R.id.tv_listitem_ad_title)).getText().toString());
            itemViews.add(item.getClass());
        }
        assertEquals(7, itemViews.size());
    }

    private static AdHolder create(int source, int type, int subType) {
        AdConfig config = new AdConfig();
        config.setSource(source);
        config.setType(type);
        config.setSubType(subType);
        return AdManager.getInstance().createAd(config);
    }

    @Test
    public void adManagerRoutesBySourceTypeAndSubType() {
        assertTrue(create(1, 2, 1) instanceof AdmobBanner);
        assertTrue(create(1, 2, 2) instanceof AdmobNative);
        assertTrue(create(1, 1, 1) instanceof AdmobInterstitial);
        assertTrue(create(1, 1, 2) instanceof AdmobNativeInterstitial);
        assertTrue(create(5, 2, 2) instanceof FeedAdLoader);
        assertTrue(create(5, 1, 1) instanceof FullScreenVideoLoader);
        // Source 5 with type 2 and subtype 1 has no implementation and gives null, while source 3
        // gives the same banner class as source 1.
        assertNull(create(5, 2, 1));
        assertTrue(create(3, 2, 1) instanceof AdmobBanner);
    }
}
