// Stand-in for the Mintegral SDK's com.mbridge.msdk.out.MBBannerView (not served): a banner that loads at once,
// without network, and shows a blank placeholder. Callbacks as in the SDK: loaded, then the impression once the
// banner is on screen.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class MBBannerView extends RelativeLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private MBridgeIds ids;
    private BannerAdListener listener;
    private boolean loaded;
    private boolean impressionLogged;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize bannerSize, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onLoadSuccessed(ids);
            }
            logImpressionIfShown();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        main.post(this::logImpressionIfShown);
    }

    private void logImpressionIfShown() {
        if (loaded && !impressionLogged && isAttachedToWindow() && isShown()) {
            impressionLogged = true;
            if (listener != null) {
                listener.onLogImpression(ids);
            }
        }
    }
}
