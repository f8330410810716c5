/*
 * Looks up the framework dimen navigation_bar_height by name and converts it to whole pixels.
 */
package app.common.lib.core.util;

import android.app.Activity;

public class NavBarHelper {

    /**
     * The navigation bar's height in pixels, 0 where the system declares none.
     */
    public static int getHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 for a name it cannot find, hence the id > 0 test.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
