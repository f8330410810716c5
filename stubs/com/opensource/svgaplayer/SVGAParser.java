// Stand-in for SVGAPlayer's SVGAParser (the animation library isn't served). It reads an
// animation asset holding {"fps": n, "frames": n} and reports the entity later on the main looper.
package com.opensource.svgaplayer;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class SVGAParser {

    public static final Companion Companion = new Companion();

    private static final SVGAParser shared = new SVGAParser();

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static class Companion {
        /**
         * The shared parser.
         */
        public SVGAParser shareParser() {
            return shared;
        }
    }

    /**
     * Parses the named asset and answers later on the main looper.
     */
    public void decodeFromAssets(String assetName, ParseCompletion callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Reads and parses on the caller's thread, unlike SVGAParser, which decodes on a
        // background thread; only the callback is posted.
        try (InputStream in = ActivityThread.currentApplication().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            SVGAVideoEntity entity = new SVGAVideoEntity(json.getInt("fps"), json.getInt("frames"));
            handler.post(() -> callback.onComplete(entity));
        } catch (Exception e) {
            handler.post(callback::onError);
        }
    }
}
