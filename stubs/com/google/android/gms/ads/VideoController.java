// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.VideoController (not served): the video of a
// native ad's media. The stand-in's media has no video, so no lifecycle callback is ever called.
package com.google.android.gms.ads;

public final class VideoController {
    private final boolean hasVideoContent;
    private VideoLifecycleCallbacks videoLifecycleCallbacks;

    public VideoController(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    public boolean hasVideoContent() {
        return hasVideoContent;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return videoLifecycleCallbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.videoLifecycleCallbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
