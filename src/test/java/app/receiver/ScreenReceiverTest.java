/*
 * Drives ScreenReceiver by broadcasting screen-on, screen-off and user-present intents and idling
 * the main looper, then reads the results from the notification and alarm shadows, Prefs and
 * AdConfigManager. Screen-on posts a badge and refreshes the ad config at most once an hour.
 * Unlock schedules an alarm for WallpaperPopupActivity at most once a day, and only when the app's
 * own live wallpaper is set, it is not the install day and no ad is showing. Each test starts five
 * days after install, with the badge last shown two days ago.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.config.AdConfigManager;
import app.util.AdStateHelper;
import app.util.DateUtil;
import app.util.Prefs;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.service.VideoWallpaperService;
import com.quasavia.lrx.live.ui.activity.WallpaperPopupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreenReceiverTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAlarmManager alarms;

    @Before
    public void installedDaysAgo() {
        Prefs.put("key_first_install_app_time", System.currentTimeMillis() - 5 * DAY);
        Prefs.put("key_badge_show_time", System.currentTimeMillis() - 2 * DAY);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        AdStateHelper.setAdShowing(false);
    }

    private void setOurLiveWallpaper() throws Exception {
        // Setting the wallpaper component needs this permission under Robolectric; once
        // VideoWallpaperService is set, the receiver sees the app's own live wallpaper.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, VideoWallpaperService.class));
    }

    private void send(String action) {
        app.sendBroadcast(new Intent(action));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reports whether an alarm is pending and cancels it, so each call sees only alarms scheduled
     * since the previous call; it also asserts that the alarm targets WallpaperPopupActivity.
     */
    private boolean popupScheduled() {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        if (alarm == null) {
            return false;
        }
        app.getSystemService(AlarmManager.class).cancel(alarm.operation);
        assertEquals(new ComponentName(app, WallpaperPopupActivity.class),
                shadowOf(alarm.operation).getSavedIntent().getComponent());
        return true;
    }

    @Test
    public void screenOnPostsTheBadgeAndUnlockSchedulesThePopupOnceADay() throws Exception {
        setOurLiveWallpaper();
        send(Intent.ACTION_SCREEN_ON);
        Notification badge = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals(2, badge.number);
        assertEquals(R.drawable.es, badge.getSmallIcon().getResId());
        assertEquals(R.layout.e1, badge.contentView.getLayoutId());
        assertFalse(popupScheduled());

        send(Intent.ACTION_USER_PRESENT);
        assertTrue(popupScheduled());
        // A second unlock on the same day schedules nothing, and backdating key_popup_show_time by
        // a day lets the next unlock schedule again.
        send(Intent.ACTION_USER_PRESENT);
        assertFalse(popupScheduled());
        Prefs.put("key_popup_show_time", System.currentTimeMillis() - DAY);
        send(Intent.ACTION_USER_PRESENT);
        assertTrue(popupScheduled());
    }

    @Test
    public void unlockSchedulesNothingWithoutOurLiveWallpaperOnTheInstallDayOrWhileAnAdShows() throws Exception {
        send(Intent.ACTION_USER_PRESENT);
        assertFalse(popupScheduled());

        setOurLiveWallpaper();
        Prefs.put("key_first_install_app_time", System.currentTimeMillis());
        send(Intent.ACTION_SCREEN_ON);
        send(Intent.ACTION_USER_PRESENT);
        // On the install day, screen-on posts no badge and unlock schedules no popup.
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());
        assertFalse(popupScheduled());

        Prefs.put("key_first_install_app_time", System.currentTimeMillis() - 5 * DAY);
        AdStateHelper.setAdShowing(true);
        send(Intent.ACTION_USER_PRESENT);
        assertFalse(popupScheduled());
    }

    @Test
    public void optedOutPopupComesBackAfterThreeDays() throws Exception {
        setOurLiveWallpaper();
        // An opt-out three days ago keeps the popup off, while four days clears the opt-out, sets
        // key_popup_is_show back to true and schedules, so the wait must exceed three days.
        Prefs.put("key_popup_is_show", false);
        Prefs.put("key_setting_not_show_popup_time", DateUtil.getDayIndex() - 3);
        send(Intent.ACTION_USER_PRESENT);
        assertFalse(popupScheduled());
        assertFalse(Prefs.get("key_popup_is_show", true));

        Prefs.put("key_setting_not_show_popup_time", DateUtil.getDayIndex() - 4);
        send(Intent.ACTION_USER_PRESENT);
        assertTrue(Prefs.get("key_popup_is_show", false));
        assertTrue(popupScheduled());
    }

    @Test
    public void screenOnOrOffRefreshesAdsAtMostOnceAnHour() {
        AdConfigManager before = AdConfigManager.getConfig();
        send(Intent.ACTION_SCREEN_ON);
        AdConfigManager refreshed = AdConfigManager.getConfig();
        // Screen-on swaps in a new AdConfigManager, and screen-off within the hour keeps it.
        // Backdating key_li_log by 61 minutes lets screen-off refresh again.
        assertNotSame(before, refreshed);
        send(Intent.ACTION_SCREEN_OFF);
        assertSame(refreshed, AdConfigManager.getConfig());
        Prefs.put("key_li_log", System.currentTimeMillis() - 61 * 60 * 1000L);
        send(Intent.ACTION_SCREEN_OFF);
        assertNotSame(refreshed, AdConfigManager.getConfig());
    }
}
