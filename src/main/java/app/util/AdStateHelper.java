/*
 * Process-wide flag, false until set, read and written only through these static methods.
 */
package app.util;

/**
 * Whether a full-screen ad is on screen right now.
 */
public class AdStateHelper {

    private static boolean adShowing;

    public static boolean isAdShowing() {
        return adShowing;
    }

    public static void setAdShowing(boolean showing) {
        adShowing = showing;
    }
}
