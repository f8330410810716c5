/*
 * Converts epoch milliseconds to a local day number; the other two methods delegate to
 * getDayIndex(long).
 */
package app.util;

import java.util.TimeZone;

/**
 * Day indexes count local calendar days since the epoch.
 */
public class DateUtil {

    public static int getDayIndex(long timeMillis) {
        // floorDiv keeps times before the epoch negative: in UTC, -1 ms gives day -1, not 0.
        return (int) Math.floorDiv(timeMillis + TimeZone.getDefault().getOffset(timeMillis), 86400000L);
    }

    public static int getDayIndex() {
        return getDayIndex(System.currentTimeMillis());
    }

    public static int toDayIndex(long timeMillis) {
        return getDayIndex(timeMillis);
    }
}
