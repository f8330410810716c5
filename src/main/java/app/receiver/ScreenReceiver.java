/*
 * Reacts to screen-on, screen-off and unlock broadcasts by running a chain of checks whose state
 * lives in Prefs. The static register method creates a receiver and registers it on the
 * application for those three actions. A broadcast can refresh ads at most once an hour, set the
 * popup flag again once a stored day index is more than three days old, and update the launcher
 * badge on screen-on. On unlock it can also schedule WallpaperPopupActivity once per day. The
 * checks return early in a fixed order, so a later step runs only when every earlier one passes.
 */
package app.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.devmenu.AdSdk;
import app.util.AdStateHelper;
import app.util.DateUtil;
import app.util.IntentHelper;
import app.util.LiveWallpaperHelper;
import app.util.NotificationBadge;
import app.util.Prefs;

import com.quasavia.lrx.live.base.WallpaperApplication;
import com.quasavia.lrx.live.ui.activity.WallpaperPopupActivity;

/**
 * Screen状态广播接收器
 **/

public class ScreenReceiver extends BroadcastReceiver {
    private static ScreenReceiver instance;

    /**
     * Screen-on and screen-off are only delivered to receivers registered in code, so this
     * registration is done at runtime on the Application.
     */
    public static void register(Application context) {
        instance = new ScreenReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(instance, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        if (intent.getAction() == null) {
            return;
        }

        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)
                || intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            // The last refresh time is stored in milliseconds, and the default of 0 makes the
            // first screen event refresh. 3600000 ms is one hour: after a refresh at time t, the
            // next one can happen only after t + 3600000.
            long refreshAdTime = Prefs.get("key_li_log", 0L);
            if (System.currentTimeMillis() - refreshAdTime > 3600000L) {
                Prefs.put("key_li_log", System.currentTimeMillis());
                AdSdk.refreshAd();
            }
        }

        // The default is today's index, so a missing key gives a difference of 0 and changes
        // nothing. A stored index five days back gives 5 > 3, which turns the popup flag back on.
        if (DateUtil.getDayIndex(System.currentTimeMillis()) - Prefs.get("key_setting_not_show_popup_time",
                DateUtil.getDayIndex(System.currentTimeMillis())) > 3) {
            Prefs.put("key_setting_not_show_popup_time", -1);
            Prefs.put("key_popup_is_show", true);
        }

        // Nothing below runs on the install day. If reading the install time throws, it is
        // rewritten as now and processing goes on.
        try {
            if (DateUtil.getDayIndex(Prefs.getLong("key_first_install_app_time")) == DateUtil.getDayIndex(System.currentTimeMillis())) {
                return;
            }
        } catch (Exception e) {
            Prefs.remove("key_first_install_app_time");
            Prefs.put("key_first_install_app_time", System.currentTimeMillis());
            e.printStackTrace();
        }

        try {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                // This is the number of days since key_badge_show_time. abs keeps it positive when
                // the stored day is later than today, and a count of 0 leaves the badge unchanged.
                int times = Math.abs(DateUtil.getDayIndex(System.currentTimeMillis()) - DateUtil.getDayIndex(Prefs.get("key_badge_show_time", 0L)));
                if (times != 0) {
                    NotificationBadge.setBadgeCount(times, WallpaperApplication.getInstance());
                }
            }
        } catch (Exception e) {
            Prefs.remove("key_badge_show_time");
            Prefs.put("key_badge_show_time", System.currentTimeMillis());
            e.printStackTrace();
        }

        // Only the popup is gated from here on, and the badge has already been handled.
        if (AdStateHelper.isAdShowing()) {
            return;
        }
        if (!Prefs.get("key_popup_is_show", true)) {
            return;
        }
        try {
            if (DateUtil.getDayIndex(Prefs.get("key_popup_show_time", -1L)) == DateUtil.getDayIndex(System.currentTimeMillis())) {
                return;
            }
        } catch (Exception e) {
            Prefs.remove("key_popup_show_time");
            Prefs.put("key_popup_show_time", System.currentTimeMillis());
            e.printStackTrace();
        }

        if (!LiveWallpaperHelper.isLiveWallpaperSet(context)) {
            return;
        }

        // Screen on and off pass every check above but stop here, so only an unlock shows the
        // popup. The show time is stored right away so that the same-day check above blocks a
        // second popup today.
        if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
            IntentHelper.scheduleActivity(context, new Intent(context, WallpaperPopupActivity.class));
            Prefs.put("key_popup_show_time", System.currentTimeMillis());
        }
    }
}
