/*
 * Window helpers: one makes the status bar transparent with the content laid out beneath it, the
 * other reads the system status bar height in pixels.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

public class DimenUtils {

    /**
     * Draws the content behind a transparent status bar.
     */
    public static void setTransparentStatusBar(Activity activity) {
        // setStatusBarColor takes effect only with the translucent flag cleared and system bar
        // backgrounds drawn, so both flags change before the colour is set.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing resource id gives 0, so callers get no inset rather than an exception.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
