// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MediaContent (not served): a native ad's main
// media; the stand-in's has no video.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
