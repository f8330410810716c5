/*
 * Plays a muted, looping video as a live wallpaper. onStartCommand stores a URL string from the
 * starting intent, and each engine parses it into a Uri when its surface is created, then starts a
 * MediaPlayer that draws onto that surface. The player, the parsed Uri and the last playback
 * position are fields of the service, so every engine it creates shares them. When the wallpaper
 * leaves view, the player's position is saved and the player is stopped and released. When the
 * wallpaper returns, a new player is built and seeks to the saved position.
 */
package com.quasavia.lrx.live.service;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.util.ToastHelper;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.WallpaperApplication;

public class VideoWallpaperService extends WallpaperService {
    /**
     * Set from videoUrl in onSurfaceCreated and never cleared afterwards, so the checks in both
     * callbacks can tell whether a surface has been set up yet.
     */
    private Uri videoUri;
    private MediaPlayer mediaPlayer;
    private String videoUrl;
    /**
     * Playback position in milliseconds. It is saved when the wallpaper is hidden and passed to
     * seekTo when it shows again. It starts at 0, so the first showing plays from the beginning.
     */
    private int playbackPosition = 0;


    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only an intent that carries the extra changes the URL. A start with a null intent, or
        // one without the extra, keeps the previous value.
        if (intent != null && intent.hasExtra("key_activity_2_service_url")) {
            videoUrl = intent.getStringExtra("key_activity_2_service_url");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    class VideoEngine extends Engine {

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    // Set to null so another engine that is shown again builds a new player.
                    mediaPlayer = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            try {
                // A playing player is left alone only while no Uri has been parsed yet. Once
                // videoUri is set, each new surface gets a fresh player built from the current
                // URL.
                if (mediaPlayer != null && mediaPlayer.isPlaying() && videoUri == null) {
                    return;
                }
                videoUri = Uri.parse(videoUrl);
                // A player that another engine's surface started is replaced, so it is released.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(getApplicationContext(), videoUri);
                mediaPlayer.setSurface(holder.getSurface());
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            } catch (Exception ex) {
                // MediaPlayer.create returns null when it cannot prepare the source, so the calls
                // that follow throw. Any such failure ends here, where a toast is shown instead of
                // letting the exception escape.
                ToastHelper.show(WallpaperApplication.getInstance(), WallpaperApplication.getInstance().getString(R.string.ep));
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            //Your video should only be played while the wallpaper is in view, not the whole time it's running.
            try {
                if (visible) {
                    // An existing player together with a parsed Uri means playback is already set
                    // up, so nothing is rebuilt.
                    if (mediaPlayer != null && videoUri != null) {
                        return;
                    }
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), videoUri);
                    mediaPlayer.setSurface(getSurfaceHolder().getSurface());
                    mediaPlayer.setVolume(0f, 0f);
                    mediaPlayer.setLooping(true);
                    // Resumes from where the video was when the wallpaper was last hidden.
                    mediaPlayer.seekTo(playbackPosition);
                    mediaPlayer.start();
                } else {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        // Only a player that is still playing has its position saved and is
                        // released. A paused or missing player leaves playbackPosition as it was.
                        playbackPosition = mediaPlayer.getCurrentPosition();
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
            } catch (Exception ex) {
                ToastHelper.show(WallpaperApplication.getInstance(), WallpaperApplication.getInstance().getString(R.string.ep));
            }
        }

    }
}
