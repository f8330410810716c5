/*
 * Shows a count on the app's launcher icon. setBadgeCount posts a silent notification on a "badge"
 * channel with the count as its number. For two device brands it also sends the count straight to
 * the launcher, one through a content-provider call and one through a broadcast. clearBadge
 * cancels that notification, sends 0 along the same brand paths and records the time in
 * key_badge_show_time. It works only after showBadgeNotification has stored a NotificationManager
 * in the static field.
 */
package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.quasavia.lrx.live.R;

public class NotificationBadge {
    private static NotificationManager notificationManager;
    private static int notificationId;

    /*
    当前需要显示的消息数量
     */
    public static void setBadgeCount(int count, Context context) {
        if (null == context) {
            return;
        }
        showBadgeNotification(count, context);
        // Build.BRAND is lower-cased before matching, and any other brand relies on the
        // notification alone.
        switch (Build.BRAND.toLowerCase()) {
            case "huawei":
                sendHuaweiBadge(count, context);
                break;
            case "samsung":
                sendGenericBadge(count, context);
                break;
        }
    }


    /**
     * 清除角标
     */
    public static void clearBadge(Context context) {
        // Only showBadgeNotification sets this manager, so before any badge is shown this method
        // does nothing, not even storing the time.
        if (null != notificationManager) {
            // Storing now resets the day count that ScreenReceiver derives from
            // key_badge_show_time, so the next badge counts from today.
            Prefs.put("key_badge_show_time", System.currentTimeMillis());
            notificationManager.cancel(notificationId);
            switch (Build.BRAND.toLowerCase()) {
                case "huawei":
                    sendHuaweiBadge(0, context);
                    break;
                case "samsung":
                    sendGenericBadge(0, context);
                    break;
            }
        }
    }

    /**
     * The launcher activity's class name is required, so an empty name skips the call. Every
     * exception is dropped silently.
     */
    private static void sendHuaweiBadge(int count, Context context) {
        try {
            String launcherClassName = getLauncherClassName(context);
            if (TextUtils.isEmpty(launcherClassName)) {
                return;
            }
            Bundle extras = new Bundle();
            extras.putString("package", context.getPackageName());
            extras.putString("class", launcherClassName);
            extras.putInt("badgenumber", count);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extras);
        } catch (Exception ignored) {

        }
    }

    /**
     * Uses the same class-name lookup but sends the count as a broadcast, and exceptions are
     * printed rather than dropped.
     */
    private static void sendGenericBadge(int count, Context context) {
        try {
            String launcherClassName = getLauncherClassName(context);
            if (TextUtils.isEmpty(launcherClassName)) {
                return;
            }
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcherClassName);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the component of the package's launch intent, or null when the package has no
     * launcher entry.
     */
    private static ComponentName getLaunchComponent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            return intent.getComponent();
        }
        return null;
    }

    /**
     * Turns a missing component into an empty string, so callers need only one TextUtils.isEmpty
     * check.
     */
    private static String getLauncherClassName(Context context) {
        ComponentName component = getLaunchComponent(context);
        if (component == null) {
            return "";
        }
        return component.getClassName();
    }

    /**
     * Returns false only when the system gives no NotificationManager, and stores that manager for
     * clearBadge as a side effect.
     */
    public static boolean showBadgeNotification(int badgeNums, Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (null == notificationManager) {
            return false;
        }
        String NOTIFICATION_CHANNEL_ID = "badge";
        // Notification channels exist only from API 26. Creating one again with an existing id on
        // every call does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel turns off sound, lights and vibration but allows the badge.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setShowBadge(true);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The notification's visible content is the e1 layout, and setAutoCancel removes it once
        // tapped.
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.e1);
        Notification notification = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setContent(contentView)
                .setContentTitle("")
                .setContentText("test")
                .setSmallIcon(R.drawable.es)
                .setAutoCancel(true)
                .setChannelId(NOTIFICATION_CHANNEL_ID)
                .setNumber(badgeNums)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .build();
        // notificationId is never assigned, so it is always 0 and each call replaces the previous
        // notification. setNumber carries the badge count.
        notificationManager.notify(notificationId, notification);
        return true;
    }
}
