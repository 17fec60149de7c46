package unnamed;

/**
 * Told by the video trimmer (VideoTrimmerByTime) when the video cannot be played or trimmed. It
 * may be called from a background thread.
 */
public interface OnTrimVideoListener {
    void onError(String message);
}
