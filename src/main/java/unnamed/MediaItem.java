package unnamed;

/**
 * One file of the status saver: a WhatsApp status or a saved copy, by its absolute path. The saved
 * tab marks videos by their extension; the viewer also tells a video by its extension.
 */
public final class MediaItem {
    private final String path;
    private boolean isVideo;

    public MediaItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }
}
