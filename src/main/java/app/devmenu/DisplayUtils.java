/*
 * Scales by the display density: 60 dp at density 3.0 gives 180.0 px, which callers truncate to
 * int.
 */
package app.devmenu;

import android.content.Context;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
