/*
 * Prepares a bitmap to fill a target size given as DisplayMetrics. fitToScreen first scales the
 * image until it covers the target with its aspect ratio kept, then cuts out a centred region of
 * exactly that size. getDesiredMetrics suggests the screen size to WallpaperManager and returns
 * the minimum wallpaper size it reports, for use as that target.
 */
package app.util;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

public class BitmapHelper {

    public static Bitmap fitToScreen(Bitmap image, DisplayMetrics metrics) {
        return cropCenter(scaleToFit(image, metrics), metrics);
    }

    private static Bitmap cropCenter(Bitmap image, DisplayMetrics metrics) {
        int height = image.getHeight();
        int width = image.getWidth();
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;

        Bitmap result = null;
        // After scaling, only one axis can overflow. Example: a 1920x1920 image on a 1080x1920
        // target is wider, so it is cut at x = (1920-1080)/2 = 420. Otherwise the vertical offset
        // is used instead.
        if (width > screenWidth) {
            result = Bitmap.createBitmap(image, (width - screenWidth) / 2, 0, screenWidth, screenHeight);
        } else {
            result = Bitmap.createBitmap(image, 0, (height - screenHeight) / 2, screenWidth, screenHeight);
        }

        return result;
    }

    private static Bitmap scaleToFit(Bitmap image, DisplayMetrics metrics) {
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;

        double imageHeight = image.getHeight();
        double imageWidth = image.getWidth();
        double imageAspectRatio = imageHeight / imageWidth;
        double screenAspectRatio = (double) screenHeight / (double) screenWidth;

        int destinationWidth = 0;
        int destinationHeight = 0;
        // A lower height/width ratio means the image is relatively wider, so the height is matched
        // and the width overflows. Example: a 1000x1000 image (ratio 1.0) on 1080x1920 (ratio
        // 1.78) gives a height of 1920 and a width of (int)(1920/1.0) = 1920.
        if (imageAspectRatio < screenAspectRatio) {
            destinationHeight = screenHeight;
            destinationWidth = (int) (destinationHeight / imageAspectRatio);
        } else {
            destinationWidth = screenWidth;
            destinationHeight = (int) (destinationWidth * imageAspectRatio);
        }

        return Bitmap.createScaledBitmap(image, destinationWidth, destinationHeight, true);
    }

    public static DisplayMetrics getDesiredMetrics(Activity activity) {
        DisplayMetrics screenMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
        int screenWidth = screenMetrics.widthPixels;
        int screenHeight = screenMetrics.heightPixels;

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        wallpaperManager.suggestDesiredDimensions(screenWidth, screenHeight);
        // Only the width and height are filled in; every other DisplayMetrics field keeps its
        // default.
        DisplayMetrics desiredMetrics = new DisplayMetrics();
        desiredMetrics.widthPixels = wallpaperManager.getDesiredMinimumWidth();
        desiredMetrics.heightPixels = wallpaperManager.getDesiredMinimumHeight();
        return desiredMetrics;
    }

}
