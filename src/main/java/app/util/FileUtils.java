/*
 * Checks whether a file or folder exists at a path string.
 */
package app.util;

import java.io.File;

public class FileUtils {

    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
