package unnamed;

/**
 * One image of the current project as Unity gets it: the picked file, its thumbnail, and the
 * cropped or fitted copy made for the theme size (empty until one is made).
 */
public final class ImageItem {
    private String imagePath = "";
    private String thumbnailPath = "";
    private String croppedPath = "";

    public final String getImagePath() {
        return imagePath;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final String getThumbnailPath() {
        return thumbnailPath;
    }

    public final void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public final String getCroppedPath() {
        return croppedPath;
    }

    public final void setCroppedPath(String croppedPath) {
        this.croppedPath = croppedPath;
    }

    /**
     * The file handed to Unity: the cropped copy once there is one, otherwise the image itself.
     */
    public final String getPath() {
        if (croppedPath != null && croppedPath.length() > 0) {
            return croppedPath;
        }
        return imagePath;
    }
}
