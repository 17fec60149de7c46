package unnamed;

/**
 * Told by the video trimmer (VideoTrimmerByTime) once the video is loaded and the trim range is
 * set.
 */
public interface OnK4LVideoListener {
    void onVideoReady();
}
