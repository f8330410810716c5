/*
 * Walks WelcomeActivity's first launch. A dialog shows and the video waits until r0 is tapped. The
 * video then plays, and its completion leads through the loading animation and splash ad to
 * MainActivity. A second launch in the same test must skip the dialog and start the video at once,
 * so the r0 choice has to outlast the first activity. WallpaperApplication.adShown is static, so
 * the test resets it first and no earlier test can leak a true into the check.
 */
package com.quasavia.lrx.live.ui.activity;

import android.app.Dialog;
import android.os.Looper;
import android.widget.VideoView;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.WallpaperApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

import app.util.AdStateHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void firstLaunchAsksThenSplashAdAndMainAndTheNextLaunchSkipsTheDialog() {
        WallpaperApplication.adShown = false;
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        VideoView video = activity.findViewById(R.id.o8);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Until r0 is tapped, the video must not be started.
        assertNotEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        dialog.findViewById(R.id.r0).performClick();
        // Idling two seconds of main-looper time lets the delayed posts from the tap run, and the
        // video must be started by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // The video shadow plays nothing, so completion is fired by hand with a null player. The
        // activity's listener therefore must not use that argument.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        // The loading animation runs; at frame 120 the splash interstitial shows and closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(WallpaperApplication.adShown);
        // Once the splash ad has closed, the shared ad state must be cleared again, not merely
        // set.
        assertFalse(AdStateHelper.isAdShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Resetting clears the remembered latest dialog, so the null below truly means no dialog
        // appeared on the second launch.
        ShadowDialog.reset();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ShadowVideoView.START, shadowOf((VideoView) again.findViewById(R.id.o8)).getCurrentVideoState());
    }
}
