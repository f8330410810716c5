/*
 * Polls every 20 ms, running all due main looper tasks and then testing the condition; after the
 * deadline, one last check fails the test with a message.
 */
package com.quasavia.lrx.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a condition holds, while worker threads (downloads, database, Glide)
 * do their part; fails after 10 s.
 */
public final class Idle {

    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        assertTrue("condition not met within 10 s", condition.getAsBoolean());
    }
}
