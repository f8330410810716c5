/*
 * Value object for one saved wallpaper entry: preview image path, an int flag, file type, video
 * preview path and classification, with plain getters and setters.
 */
package app.model;

public class WallpaperDetail {
    private String imagePrePath;
    /**
     * Stored and read back through an INTEGER column; nothing here restricts its values.
     */
    private int isStart;
    private String wallpaperType;
    private String videoPrePath;
    private String wallpaperClassification;

    /**
     * Parameter names differ from the fields: fileType lands in wallpaperType, and the
     * wallpaperType argument lands in wallpaperClassification, matching the DAO's column order.
     */
    public WallpaperDetail(String imagePrePath, int isStart, String fileType, String videoPrePath, String wallpaperType) {
        this.imagePrePath = imagePrePath;
        this.isStart = isStart;
        this.wallpaperType = fileType;
        this.videoPrePath = videoPrePath;
        this.wallpaperClassification = wallpaperType;
    }

    public String getImagePrePath() {
        return imagePrePath;
    }

    public int getIsStart() {
        return isStart;
    }

    public String getVideoPrePath() {
        return videoPrePath;
    }

    public String getWallpaperClassification() {
        return wallpaperClassification;
    }

    public String getWallpaperType() {
        return wallpaperType;
    }

    /**
     * Setter names differ from their fields; each one writes the field assigned in its body.
     */
    public void setImagePreviewUrl(String imagePreUrl) {
        this.imagePrePath = imagePreUrl;
    }

    public void setIsStart(int isStart) {
        this.isStart = isStart;
    }

    public void setVideoPreviewPath(String videoPreviewPath) {
        this.videoPrePath = videoPreviewPath;
    }

    public void setWallpaperClassification(String wallpaperType) {
        this.wallpaperClassification = wallpaperType;
    }

    public void setWallpaperType(String fileType) {
        this.wallpaperType = fileType;
    }
}
