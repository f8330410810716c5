/*
 * Singleton that writes each event name to logcat at info level under the tag Analytics.
 */
package app.util;

import android.util.Log;

/**
 * Event log. The analytics service itself is not part of this build, so events go to logcat.
 */
public class Analytics {

    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String event) {
        Log.i("Analytics", event);
    }
}
