/*
 * Serializable pair of image URLs, a preview one and a high-definition one, with getters and
 * setters.
 */
package app.model;

import java.io.Serializable;

public class WallpaperImage implements Serializable {
    private String imagePreUrl;
    private String imageHdUrl;

    public WallpaperImage() {
    }

    public WallpaperImage(String imagePreUrl, String imageHdUrl) {
        this.imagePreUrl = imagePreUrl;
        this.imageHdUrl = imageHdUrl;
    }

    public String getImageHdUrl() {
        return imageHdUrl;
    }

    public String getImagePreUrl() {
        return imagePreUrl;
    }

    public void setImageHdUrl(String imageHdUrl) {
        this.imageHdUrl = imageHdUrl;
    }

    /**
     * Named for the preview URL; it sets imagePreUrl, the value getImagePreUrl returns.
     */
    public void setImagePreviewUrl(String imagePreUrl) {
        this.imagePreUrl = imagePreUrl;
    }
}
