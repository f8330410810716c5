/*
 * Reports whether the active live wallpaper's service belongs to this app's package.
 */
package app.util;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;

public class LiveWallpaperHelper {

    /**
     * True when the current live wallpaper is one of this app's.
     */
    public static boolean isLiveWallpaperSet(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // WallpaperInfo is null while a static image is set, so that case returns false.
        return info != null && context.getPackageName().equals(info.getPackageName());
    }
}
