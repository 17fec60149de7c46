// Stand-in for the Mintegral SDK's com.mbridge.msdk.out.BannerAdListener (not served): the callbacks of a banner.
package com.mbridge.msdk.out;

public interface BannerAdListener {
    void onLoadFailed(MBridgeIds ids, String message);

    void onLoadSuccessed(MBridgeIds ids);

    void onLogImpression(MBridgeIds ids);
}
