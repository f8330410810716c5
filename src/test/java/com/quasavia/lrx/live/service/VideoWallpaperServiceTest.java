/*
 * Runs VideoWallpaperService's engine without a device. startService passes the video path in the
 * start intent, and showEngine calls onCreate, onSurfaceCreated and visibility true in the
 * system's order. recordPlayers registers the file's media info and captures every MediaPlayer
 * created. The tests check that the player plays the chosen file muted and looping, resumes at its
 * position after being hidden, yields to a second engine and returns when that engine is
 * destroyed, and shows a toast for a missing file.
 */
package com.quasavia.lrx.live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.quasavia.lrx.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperServiceTest {

    /** Starts the service as Set does, then runs its engine through the system's first calls. */
    private static WallpaperService.Engine showEngine(String path) {
        return showEngine(startService(path));
    }

    private static VideoWallpaperService startService(String path) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VideoWallpaperService.class)
                .putExtra("key_activity_2_service_url", path);
        return Robolectric.buildService(VideoWallpaperService.class, start).create().startCommand(0, 1).get();
    }

    private static WallpaperService.Engine showEngine(VideoWallpaperService service) {
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        return engine;
    }

    private static List<MediaPlayer> recordPlayers(String path) {
        // Without registered media info, the shadow player cannot prepare this path; the info
        // gives a 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path)),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Forcing full volume on every new player means the zero volume checked later must have
        // been set by the service.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // a new MediaPlayer plays at full volume
            player.setVolume(1f, 1f);
            players.add(player);
        });
        return players;
    }

    private static void assertPlaysMutedAndLooping(MediaPlayer player, String path) {
        assertEquals(Uri.parse(path), shadowOf(player).getSourceUri());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(player).getRightVolume(), 0f);
    }

    @Test
    public void playsTheChosenFileMutedAndLoopingAndResumesWhereItWasHidden() {
        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/wallpapers/live_03.mp4";
        List<MediaPlayer> players = recordPlayers(path);
        WallpaperService.Engine engine = showEngine(path);
        assertEquals(1, players.size());
        assertPlaysMutedAndLooping(players.get(0), path);

        // After 1200 ms of playback, hiding and showing again leaves the newest player at 1200 ms.
        // It may be a new instance, which is why the test takes the last one in the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        engine.onVisibilityChanged(false);
        assertFalse(players.get(0).isPlaying());
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer resumed = players.get(players.size() - 1);
        assertPlaysMutedAndLooping(resumed, path);
        assertEquals(1200, resumed.getCurrentPosition());
    }

    @Test
    public void aPreviewEngineTakesThePlayerOverAndHandsItBackWhenDestroyed() {
        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/wallpapers/live_03.mp4";
        List<MediaPlayer> players = recordPlayers(path);
        VideoWallpaperService service = startService(path);
        WallpaperService.Engine wallpaper = showEngine(service);
        WallpaperService.Engine preview = showEngine(service);
        assertEquals(2, players.size());
        // Showing a second engine on the same service ends the first player (state END) and plays
        // a second. Destroying that engine and showing the first again creates a third.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertPlaysMutedAndLooping(players.get(1), path);

        preview.onDestroy();
        wallpaper.onVisibilityChanged(true);
        assertEquals(3, players.size());
        assertPlaysMutedAndLooping(players.get(2), path);
    }

    @Test
    public void badPathShowsTheCannotPlayToast() {
        showEngine(RuntimeEnvironment.getApplication().getFilesDir() + "/wallpapers/missing.mp4");
        // No media info is registered for the missing file, so playback fails and the toast
        // appears during showEngine.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ep), ShadowToast.getTextOfLatestToast());
    }
}
