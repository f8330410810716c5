/*
 * Posts work to the main looper through a new Handler on every call; posts still run in the order
 * they were made.
 */
package app.core.sdk.common.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /**
     * Posts the task to the main thread, so it runs later even when called from there.
     */
    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
