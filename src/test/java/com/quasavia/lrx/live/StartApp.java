/*
 * Each launch keeps its own stack of activity controllers. A loop of up to 600 steps advances the
 * main looper 100 ms at a time, answering the welcome dialog, ending the splash video and saving
 * the loading screen once. On each step it then either starts the next activity the app asked for
 * or unwinds a finishing one. Reaching MainActivity idles three more seconds, saves the screen and
 * destroys the whole stack, so the second launch starts from an empty stack but with the app state
 * stored by the first.
 */
package com.quasavia.lrx.live;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app on Robolectric as a device would, the manifest's
 * application and then its launcher activity, until MainActivity shows; then launches once more.
 * It does the host's part: it starts the activities the app starts, resumes the one below when the
 * top one finishes, advances the clock, and ends the splash video that Robolectric can't play.
 * After each screen it saves a PNG in target/screens and prints the activity's name. The one user
 * step is the first launch's welcome dialog, answered with the button that the app remembers.
 * The test command leaves this class out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {

    private final File screens = new File("target/screens");
    /**
     * Shared by both launches, so the numbered PNGs sort in capture order.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        launch();
        System.out.println("-- second launch");
        launch();
    }

    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        stack.push(start(intent));
        // The step at which the splash video was first seen playing, or -1 before that; 20 steps
        // of 100 ms make the two seconds.
        long videoStarted = -1;
        boolean loadingSaved = false;
        for (int step = 0; step < 600; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Activity top = stack.peek().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog is recognised by its r0 button, and ShadowDialog.reset clears it as the
            // latest dialog so later steps do not click it again.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.r0) != null) {
                save("WelcomeActivity-dialog", dialog.getWindow().getDecorView());
                System.out.println("welcome dialog: tapping \"" + app.getString(R.string.not_allow) + "\"");
                dialog.findViewById(R.id.r0).performClick();
                ShadowDialog.reset();
            }
            VideoView video = top.findViewById(R.id.o8);
            if (video != null && shadowOf(video).getCurrentVideoState() == ShadowVideoView.START) {
                if (videoStarted < 0) {
                    videoStarted = step;
                    save(top.getClass().getSimpleName() + "-splash", top.getWindow().getDecorView());
                } else if (step - videoStarted >= 20) {
                    // Robolectric has no media: the two-second splash video ends here.
                    shadowOf(video).getOnCompletionListener().onCompletion(null);
                    video.stopPlayback();
                }
            }
            View loading = top.findViewById(R.id.jb);
            // Saved only on the first step of this launch where the loading view is visible.
            if (loading != null && loading.getVisibility() == View.VISIBLE && !loadingSaved) {
                loadingSaved = true;
                save(top.getClass().getSimpleName() + "-loading", top.getWindow().getDecorView());
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // The current top is paused and stopped before the new activity starts, as the
                // system does when one activity covers another.
                stack.peek().pause().stop();
                ActivityController<? extends Activity> controller = start(next);
                stack.push(controller);
                if (controller.get().getClass().getSimpleName().equals("MainActivity")) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                    save("MainActivity-loaded", controller.get().getWindow().getDecorView());
                    while (!stack.isEmpty()) {
                        stack.pop().pause().stop().destroy();
                    }
                    return;
                }
            } else if (top.isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
            }
        }
        // 600 steps of 100 ms make the minute.
        throw new AssertionError("MainActivity did not show within a minute");
    }

    private ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // Resolves the class by name from the intent's component, so only explicit intents can be
        // followed.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        System.out.println(type.getSimpleName());
        save(type.getSimpleName(), controller.get().getWindow().getDecorView());
        return controller;
    }

    private void save(String name, View root) throws Exception {
        // A view not yet laid out has a width or height of 0, which createBitmap rejects, so each
        // side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third shot named Foo is written as 03-Foo.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
