/*
 * Checks the developer menu, which has five fixed action rows followed by one row per slot config.
 * Clicking each action row must change the stored state it names.
 */
package app.devmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adtime.AdTimeStore;
import app.config.AdConfigManager;
import app.core.runtime.AppRunTimeStore;

@RunWith(RobolectricTestRunner.class)
public class DevMenuActivityTest {

    private static final long HOUR = 60 * 60 * 1000L;

    @Test
    public void listsOneRowPerSlotConfigAndEachItemChangesWhatItSays() {
        AdSdk.init(true);
        ListView list = Robolectric.buildActivity(DevMenuActivity.class).setup().get().functionListView;
        // Row 5 is the first slot row; its text joins the slot id with delay, max, interval, lock,
        // area and the ad list, each followed by a space.
        assertEquals(5 + AdConfigManager.getConfig().getAdConfigs().size(), list.getCount());
        assertEquals("600001 delay:0 max:0 interval:0 lock:0 area:null ads:admob-interstitial-600001 ",
                list.getItemAtPosition(5));

        long runTime = AppRunTimeStore.getAppRunTime();
        // Row 0 adds at least 12 hours of run time, and row 1 takes an hour off slot 600001 (5 h
        // to 4 h). Row 2 reloads the config, row 3 moves the feature clock a day, and row 4 clears
        // the slot time to 0.
        list.performItemClick(null, 0, 0);
        assertTrue(AppRunTimeStore.getAppRunTime() >= runTime + 12 * HOUR);

        AdTimeStore.setTime(600001, 5 * HOUR);
        list.performItemClick(null, 1, 1);
        assertEquals(4 * HOUR, AdTimeStore.getTime(600001));

        AdConfigManager config = AdConfigManager.getConfig();
        list.performItemClick(null, 2, 2);
        assertNotSame(config, AdConfigManager.getConfig());

        long now = AdSdk.featureClock.now();
        list.performItemClick(null, 3, 3);
        assertTrue(AdSdk.featureClock.now() >= now + 24 * HOUR);

        list.performItemClick(null, 4, 4);
        assertEquals(0, AdTimeStore.getTime(600001));
    }
}
