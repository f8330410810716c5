/*
 * Converts dp to pixels with the system density, rounded to nearest: 10 dp at density 2.75 gives
 * 28.
 */
package app.util;

import android.content.res.Resources;

public class DensityHelper {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

}
