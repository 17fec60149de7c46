package unnamed;

/**
 * A loaded native ad of the ad layer (AdManager.loadNative): the Mobile Ads native ad and the
 * layout it is shown in.
 */
public class NativeAd {
    private final com.google.android.gms.ads.nativead.NativeAd nativeAd;
    private final int layoutId;

    public NativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, int layoutId) {
        this.nativeAd = nativeAd;
        this.layoutId = layoutId;
    }

    public com.google.android.gms.ads.nativead.NativeAd getNativeAd() {
        return nativeAd;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
