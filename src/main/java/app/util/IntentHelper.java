/*
 * Two intent helpers. One starts VideoWallpaperService with a video path, then opens the system
 * live-wallpaper chooser preset to that service. The other launches an activity through an exact
 * alarm set about 200 ms ahead.
 */
package app.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.quasavia.lrx.live.base.WallpaperApplication;
import com.quasavia.lrx.live.service.VideoWallpaperService;

public class IntentHelper {

    public static void startVideoWallpaper(Activity context, String filePath) {
        try {
            Intent intent = new Intent(context, VideoWallpaperService.class);
            intent.putExtra("key_activity_2_service_url", filePath);
            context.startService(intent);
            Intent setIntent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            setIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(WallpaperApplication.getInstance(), VideoWallpaperService.class));
            // The result comes back through the activity's onActivityResult with request code 369.
            // Any exception, such as no activity handling the action, is printed and swallowed.
            context.startActivityForResult(setIntent, 369);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void scheduleActivity(Context context, Intent intent) {
        // NEW_TASK lets the activity start from a non-activity context such as a receiver. Request
        // code 0 with FLAG_UPDATE_CURRENT makes calls with an equal intent share one
        // PendingIntent, with its extras updated.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC, System.currentTimeMillis() + 200, pendingIntent);
        }
    }
}
