/*
 * Resolves the app-private wallpapers folder under getFilesDir as an absolute path; the folder is
 * not created here.
 */
package app.util;

import android.content.Context;

import java.io.File;

public class PathUtils {

    /**
     * The one folder downloaded wallpapers are saved in.
     */
    public static String getSavePath(Context context) {
        return new File(context.getFilesDir(), "wallpapers").getAbsolutePath();
    }
}
