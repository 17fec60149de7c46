/*
 * Hosts one ad for a screen inside a FrameLayout, choosing between banner, native, native banner
 * and custom-layout native loading. showAds and showNativeAdsWithLayout both go through
 * handleShowBannerAds, which records the screen, tracking screen and layout type, marks the view
 * as loading and checks the app context, visibility and IkmSdkUtils.isPrivacyConsentRequired(). It
 * then asks the ads manager for the screen's BannerAdsDto. BannerAdsCallback inflates a container
 * for the chosen ad kind, adds it as this view's child and hands it to the matching load method.
 * Results come back through ShowAdsCallback, which keeps adLoaded and loading in step before the
 * caller's listener sees them. destroyNativeAds releases a native ad held in loadedAdsDto.
 */
package com.meltato.android.sdk.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.meltato.android.sdk.R;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsLayoutType;
import com.meltato.android.sdk.model.dto.AdsType;
import com.meltato.android.sdk.model.dto.BannerAdsDto;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.meltato.android.sdk.utils.IkmSdkUtils;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.sdk_bmik.BannerAdsController;
import com.google.sdk_bmik.AdsLogger;
import com.google.sdk_bmik.NativeAdsController;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import unnamed.AdLoadListener;
import unnamed.AdsEventTracker;
import unnamed.AppContextProvider;
import kotlin.jvm.internal.Lambda;
import unnamed.BannerFailAction;
import unnamed.BannerLoadCallback;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CustomFailAction;
import unnamed.CustomLoadCallback;
import unnamed.CustomShowCallback;
import unnamed.ExceptionFormatter;
import kotlin.ResultKt;
import unnamed.InterstitialAdLoader;
import unnamed.NativeBannerFailAction;
import unnamed.NativeBannerLoadCallback;
import unnamed.NativeBannerShowCallback;
import unnamed.NativeFailAction;
import unnamed.NativeLoadCallback;
import unnamed.NativeShowCallback;
import unnamed.Outcome;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class IkmWidgetAdView extends FrameLayout {

  /**
   * Shared companion instance; its only content is the ViewType enum.
   */
  public static final Companion companion = new Companion(null);
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    public enum ViewType {
      OLD,
      WITH_AD_VIEW,
    }
  }

  /**
   * Read by loadBannerAds and loadNativeAdsCustom: true shows the shimmer placeholder while the ad
   * loads, false hides it.
   */
  public boolean enableShimmer = true;
  /**
   * Layout inflated for the NATIVE_AD branch of BannerAdsCallback; showNativeAdsWithLayout
   * replaces the default with R.layout.h.
   */
  public int nativeLayoutRes = R.layout.g;
  /**
   * When non-null, NATIVE_AD requests go to loadNativeAdsCustom with this layout instead of
   * loadNativeAds; set by showNativeAdsWithLayout.
   */
  public IkmWidgetAdLayout adLayout;
  /**
   * Inflated into the shimmer container by loadNativeAdsCustom; the value 0 makes that method hide
   * the container instead.
   */
  public int shimmerLayoutRes = R.layout.s;
  /**
   * Used for the NATIVE_BANNER_AD branch; plain banners inflate R.layout.e instead.
   */
  public final int bannerLayoutRes = R.layout.f;
  /**
   * Read by destroyNativeAds; setCcAdView assigns it only when the new dto carries a non-null ad.
   */
  public BaseLoadedAdsDto loadedAdsDto;
  /**
   * Both flags are set to false and true by handleShowBannerAds at the start of a request and
   * settled by ShowAdsCallback when the result arrives.
   */
  public boolean adLoaded;
  public boolean loading;
  /**
   * Last values passed to handleShowBannerAds.
   */
  public String screen = "";
  public String trackingScreen = "";
  public AdsLayoutType layoutType = AdsLayoutType.NORMAL_LAYOUT;
  
  public IkmWidgetAdView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  public IkmWidgetAdView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Companion.ViewType mViewType = Companion.ViewType.OLD;
    // Inflates the layout named in XML attributes as this view's initial child, so there is
    // content before any ad request.
    inflateFromAttributes(context, attrs);
  }

  public boolean getEnableShimmer() {
    return enableShimmer;
  }

  public void setEnableShimmer(boolean b) {
    enableShimmer = b;
  }

  /**
   * A null dto, or one whose loaded ad is null, leaves the previous dto in place, so
   * destroyNativeAds can still reach an ad that was stored earlier.
   */
  private void setCcAdView(BaseLoadedAdsDto<?> baseLoadedAdsDto) {
    Object loadedAd = null;
    if (baseLoadedAdsDto != null) {
      loadedAd = baseLoadedAdsDto.getLoadedAd();
    }
    if (loadedAd == null) {
      return;
    }
    this.loadedAdsDto = baseLoadedAdsDto;
  }
  
  /**
   * Inflation happens only when the attribute R.styleable.a is present: a resource id inflates
   * that layout, and a value that resolves to no resource (-1) falls back to R.layout.e. With no
   * attribute, or no AttributeSet, nothing is inflated. attachToRoot is true, so the inflated tree
   * becomes a child of this view.
   */
  public final void inflateFromAttributes(Context context, AttributeSet attributeSet) {
    if (attributeSet != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.V);
      Preconditions
          .checkExpressionValueIsNotNull(typedArray, "context.obtainStyledAttr\u2026tyleable.IkmWidgetAdView)");
      if (typedArray.hasValue(R.styleable.a)) {
        int resourceId =
            typedArray.getResourceId(R.styleable.a, -1);
        if (resourceId != -1) {
          LayoutInflater.from(context).inflate(resourceId, this, true);
        } else {
          LayoutInflater.from(context).inflate(R.layout.e, this, true);
        }
      }
      // Returns the TypedArray to the framework pool; it must come after the last read from it.
      typedArray.recycle();
    }
  }

  /**
   * Wraps the caller's listener, which may be null, and keeps adLoaded and loading consistent with
   * the outcome of every request started by handleShowBannerAds.
   */
  public final class ShowAdsCallback extends AdLoadListener {

    final AdLoadListener listener;

    @Override
    public void onAdsLoadFail() {
      super.onAdsLoadFail();
      // The flags are cleared before forwarding, so a listener that checks them during
      // onAdsLoadFail already sees the failed state.
      adLoaded = false;
      loading = false;
      AdLoadListener adLoadListener = listener;
      if (adLoadListener != null) {
        adLoadListener.onAdsLoadFail();
      }
    }

    @Override
    public void onAdsLoaded() {
      super.onAdsLoaded();
      AdLoadListener adLoadListener = listener;
      if (adLoadListener != null) {
        adLoadListener.onAdsLoaded();
      }
      // Set after forwarding, so inside the listener's onAdsLoaded callback adLoaded is still
      // false and loading still true.
      adLoaded = true;
      loading = false;
    }

    public ShowAdsCallback(AdLoadListener adLoadListener) {
      this.listener = adLoadListener;
    }
  }

  /**
   * The WeakReference is read back at once while the parameter still holds the context, so
   * context2 is null only when context is null. When viewGroup is null, only the PRE_SHOW event is
   * tracked. Exceptions inside the view work are logged by the inner catch. Only exceptions from
   * the tracking call reach onFailure.
   */
  public final void loadBannerAds(Context context, ViewGroup viewGroup, String adsName, String trackingScreen, boolean disableTrackingAd, AdsDetail adsDetail, boolean isCollapsable, AdLoadListener listener) {
    Context context2 = (Context) new WeakReference<>(context).get();
    if (context2 == null) {
      AdsLogger.debug("IkmWidgetAdView loadBannerAds , context null");
      if (listener != null) {
        listener.onAdsLoadFail();
        return;
      }
      return;
    }
    // Built before the try so that the outer catch can run it; it receives the container and the
    // listener.
    Function0<Unit> onFailure = new BannerFailAction(viewGroup, listener);
    try {
      AdsEventTracker.trackEvent(ActionAdsName.BANNER, StatusAdsResult.PRE_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "unknown", "", null);
      if (viewGroup != null) {
        try {
          // The shimmer view is looked up inside the caller's container, not in this view, and is
          // passed on to BannerLoadCallback.
          View shimmerView = viewGroup.findViewById(R.id.x);
          if (getEnableShimmer()) {
            if (shimmerView != null) {
              shimmerView.setVisibility(View.VISIBLE);
            }
          } else if (shimmerView != null) {
            shimmerView.setVisibility(View.GONE);
          }
          // Cleared before loading so that an earlier banner does not stay under the new one; a
          // view with this id that is not a FrameLayout throws ClassCastException into the inner
          // catch.
          ViewGroup adsContainer = (FrameLayout) viewGroup.findViewById(R.id.w);
          if (adsContainer != null) {
            adsContainer.removeAllViews();
          }
          // If no banner controller is available, nothing loads and no callback runs.
          BannerAdsController bannerAdsController = InterstitialAdLoader.instance.adsManager().getBannerAdsController();
          if (bannerAdsController != null) {
              bannerAdsController.loadAds(context2, viewGroup, adsName, adsDetail, isCollapsable, trackingScreen, disableTrackingAd, new BannerLoadCallback(shimmerView, viewGroup, onFailure, listener));
          }
        } catch (Exception e) {
          AdsLogger.debug("IkmWidgetAdView loadBannerAds,reinflate shimmer: " + ExceptionFormatter.format(e));
        }
      }
    } catch (Exception e) {
      onFailure.invoke();
      AdsLogger.debug("IkmWidgetAdView loadBannerAds ," + ExceptionFormatter.format(e));
    }
  }

  /**
   * Both context and viewGroup must be non-null; either null fails the listener straight away.
   * NativeShowCallback receives this view, and NativeLoadCallback wraps the listener. An exception
   * thrown while starting the load runs NativeFailAction with the listener.
   */
  public final void loadNativeAds(Context context, ViewGroup viewGroup, String adsName, String trackingScreen, AdsLayoutType layoutType, boolean disableTrackingAd, AdsDetail adsDetail, AdLoadListener listener) {
    Context activity = (Context) new WeakReference<>(context).get();
    if (activity == null) {
      AdsLogger.debug("IkmWidgetAdView loadNativeAds , context null");
      if (listener != null) {
        listener.onAdsLoadFail();
        return;
      }
      return;
    }
    if (viewGroup == null) {
      AdsLogger.debug("IkmWidgetAdView loadNativeAds , viewGroup null");
      if (listener != null) {
        listener.onAdsLoadFail();
        return;
      }
      return;
    }
    Function0<Unit> onFailure = new NativeFailAction(listener);
    try {
      AdsEventTracker.trackEvent(ActionAdsName.NATIVE, StatusAdsResult.PRE_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "unknown", "", null);
      NativeLoadCallback callback = new NativeLoadCallback(listener);
      AdsLogger.debug("IkmWidgetAdView loadNativeAds ,start show");
      NativeAdsController nativeAdsController = InterstitialAdLoader.instance.adsManager().getNativeAdsController();
      if (nativeAdsController != null) {
          nativeAdsController.loadNativeAds(activity, viewGroup, adsName, adsDetail, trackingScreen, callback, layoutType, disableTrackingAd, new NativeShowCallback(IkmWidgetAdView.this));
      }
    } catch (Exception e) {
      onFailure.invoke();
      AdsLogger.debug("IkmWidgetAdView loadNativeAds ," + ExceptionFormatter.format(e));
    }
  }

  /**
   * viewGroup must be non-null, because its shimmer lookup runs before the try block. With
   * enableShimmer true and the default shimmerLayoutRes (R.layout.s, non-zero), the R.id.L
   * container is emptied, filled with a fresh shimmer view and shown. With shimmerLayoutRes 0 it
   * is shown and then hidden again. The controller always gets NORMAL_LAYOUT and the shimmer
   * container.
   */
  public final void loadNativeAdsCustom(Context context, ViewGroup viewGroup, String adsName, String trackingScreen, boolean disableTrackingAd, AdsDetail adsDetail, IkmWidgetAdLayout adsCustomRetryTime, AdLoadListener listener) {
    Context activity = (Context) new WeakReference<>(context).get();
    if (activity == null) {
      AdsLogger.debug("IkmWidgetAdView loadNativeAdsCustom , context null");
      if (listener != null) {
        listener.onAdsLoadFail();
        return;
      }
      return;
    }
    ViewGroup shimmerContent = (ViewGroup) viewGroup.findViewById(R.id.L);
    if (getEnableShimmer()) {
      if (shimmerContent != null) {
        shimmerContent.setVisibility(View.VISIBLE);
      }
      if (shimmerLayoutRes == 0) {
        if (shimmerContent != null) {
          shimmerContent.setVisibility(View.GONE);
        }
      } else {
        if (shimmerContent != null) {
          // Emptied first so that repeated loads do not stack one shimmer view on another.
          shimmerContent.removeAllViews();
        }
        if (shimmerContent != null) {
          // Inflated with no parent and then added, so layout_ attributes on the shimmer layout's
          // root are not applied.
          shimmerContent.addView(LayoutInflater.from(activity).inflate(shimmerLayoutRes, null, false));
        }
      }
    } else {
      if (shimmerContent != null) {
        shimmerContent.setVisibility(View.GONE);
      }
    }
    Function0<Unit> onFailure = new CustomFailAction(listener);
    try {
      AdsEventTracker.trackEvent(ActionAdsName.NATIVE, StatusAdsResult.PRE_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "unknown", "", null);
      CustomLoadCallback callback = new CustomLoadCallback(listener);
      AdsLogger.debug("IkmWidgetAdView loadNativeAdsCustom ,start show");
      NativeAdsController nativeAdsController = InterstitialAdLoader.instance.adsManager().getNativeAdsController();
      if (nativeAdsController != null) {
          nativeAdsController.loadNativeAdsCustom(activity, viewGroup, shimmerContent, adsName, adsDetail, trackingScreen, callback, AdsLayoutType.NORMAL_LAYOUT, adsCustomRetryTime, new CustomShowCallback(IkmWidgetAdView.this));
      }
    } catch (Exception e) {
      onFailure.invoke();
      AdsLogger.debug("IkmWidgetAdView loadNativeAdsCustom ," + ExceptionFormatter.format(e));
    }
  }

  /**
   * Follows the same null checks and failure path as loadNativeAds, but tracks a NATIVE_BANNER
   * event, and its callbacks also receive the container.
   */
  public final void loadNativeBannerAds(Context context, ViewGroup viewGroup, String adsName, String trackingScreen, AdsLayoutType layoutType, boolean disableTrackingAd, AdsDetail adsDetail, AdLoadListener listener) {
    Context activity = (Context) new WeakReference<>(context).get();
    if (activity == null) {
      AdsLogger.debug("IkmWidgetAdView loadNativeBannerAds , context null");
      if (listener != null) {
        listener.onAdsLoadFail();
        return;
      }
      return;
    }
    if (viewGroup == null) {
      AdsLogger.debug("IkmWidgetAdView loadNativeBannerAds , viewGroup null");
      if (listener != null) {
        listener.onAdsLoadFail();
        return;
      }
      return;
    }
    Function0<Unit> onFailure = new NativeBannerFailAction(viewGroup, listener);
    try {
      AdsEventTracker.trackEvent(ActionAdsName.NATIVE_BANNER, StatusAdsResult.PRE_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "unknown", "", null);
      NativeBannerLoadCallback callback = new NativeBannerLoadCallback(viewGroup, listener);
      AdsLogger.debug("IkmWidgetAdView loadNativeBannerAds ,start show");
      NativeAdsController nativeAdsController = InterstitialAdLoader.instance.adsManager().getNativeAdsController();
      if (nativeAdsController != null) {
          nativeAdsController.loadNativeBannerAds(activity, viewGroup, adsName, adsDetail, trackingScreen, callback, layoutType, disableTrackingAd, new NativeBannerShowCallback(IkmWidgetAdView.this));
      }
    } catch (Exception e) {
      onFailure.invoke();
      AdsLogger.debug("IkmWidgetAdView loadNativeBannerAds ," + ExceptionFormatter.format(e));
    }
  }

  // Destroys the loaded native ad and a NativeAdView found one or two levels below the first child.
  public final void destroyNativeAds() {
    BaseLoadedAdsDto baseLoadedAdsDto = this.loadedAdsDto;
    Unit uVar = null;
    // Does nothing unless the stored dto holds a NativeAd; banner or custom ads stored there are
    // left untouched.
    if ((baseLoadedAdsDto != null ? baseLoadedAdsDto.getLoadedAd() : null) instanceof NativeAd) {
      try {
        Outcome.Companion outcomeCompanion = Outcome.companion;
        Object loadedAd = baseLoadedAdsDto.getLoadedAd();
        NativeAd nativeAd = loadedAd instanceof NativeAd ? (NativeAd) loadedAd : null;
        if (nativeAd != null) {
          nativeAd.destroy();
        }
        // The NativeAdView is looked for at two depths under this view's first child, and both
        // checks run. For example, with container > NativeAdView only the first destroy runs, and
        // with container > group > NativeAdView only the second one runs.
        View childAt = getChildAt(0);
        ViewGroup container = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
        View innerChild = container != null ? container.getChildAt(0) : null;
        NativeAdView nativeAdView = innerChild instanceof NativeAdView ? (NativeAdView) innerChild : null;
        if (nativeAdView != null) {
          nativeAdView.destroy();
        }
        View childAt2 = getChildAt(0);
        ViewGroup container2 = childAt2 instanceof ViewGroup ? (ViewGroup) childAt2 : null;
        View innerChild2 = container2 != null ? container2.getChildAt(0) : null;
        ViewGroup innerGroup = innerChild2 instanceof ViewGroup ? (ViewGroup) innerChild2 : null;
        View nestedChild = innerGroup != null ? innerGroup.getChildAt(0) : null;
        NativeAdView nestedAdView = nestedChild instanceof NativeAdView ? (NativeAdView) nestedChild : null;
        if (nestedAdView != null) {
          nestedAdView.destroy();
          uVar = Unit.INSTANCE;
        }
        // The Outcome is built and discarded; uVar is Unit only when the nested view was
        // destroyed. Any Throwable from the destroy calls is caught and wrapped, so this method
        // does not throw.
        Outcome.of(uVar);
      } catch (Throwable throwable) {
        Outcome.Companion outcomeCompanion2 = Outcome.companion;
        Outcome.of(ResultKt.createFailure(throwable));
      }
    }
  }

    /**
     * Stores the custom layout and shimmer resource, then runs the same flow as showAds. Because
     * adLayout is now non-null, a NATIVE_AD result goes to loadNativeAdsCustom with R.layout.h as
     * its container.
     */
    public final void showNativeAdsWithLayout(Context context, @LayoutRes int shimmerLayoutRes, IkmWidgetAdLayout layoutAd, String screen, String trackingScreen, AdLoadListener listener) {
        Intrinsics.checkParameterIsNotNull(layoutAd, "layoutAd");
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        Intrinsics.checkParameterIsNotNull(trackingScreen, "trackingScreen");
        nativeLayoutRes = R.layout.h;
        this.adLayout = layoutAd;
        this.shimmerLayoutRes = shimmerLayoutRes;
        handleShowBannerAds(AppContextProvider.instance.getContext(), screen, trackingScreen, AdsLayoutType.NORMAL_LAYOUT, listener);
    }

    /**
     * Always requests NORMAL_LAYOUT, using the application context from AppContextProvider.
     */
    public final void showAds(Context context, String screen, String trackingScreen, AdLoadListener listener) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        Intrinsics.checkParameterIsNotNull(trackingScreen, "trackingScreen");
        handleShowBannerAds(AppContextProvider.instance.getContext(), screen, trackingScreen, AdsLayoutType.NORMAL_LAYOUT, listener);
    }

    /**
     * State is written before the checks so that every early failure runs through ShowAdsCallback
     * and sets loading back to false. For example, a GONE view sets loading to true and then to
     * false at once. An INVISIBLE view still passes. The ad config is requested only when
     * isPrivacyConsentRequired() returns true.
     */
    public final void handleShowBannerAds(Context context, String screen, String trackingScreen, AdsLayoutType layoutType, AdLoadListener listener) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        Intrinsics.checkParameterIsNotNull(trackingScreen, "trackingScreen");
        Intrinsics.checkParameterIsNotNull(layoutType, "layoutType");
        Context context2 = AppContextProvider.instance.getContext();
        String screen2 = screen;
        this.screen = screen2;
        this.trackingScreen = trackingScreen;
        this.layoutType = layoutType;
        this.adLoaded = false;
        this.loading = true;
        ShowAdsCallback showAdsCallback = new ShowAdsCallback(listener);
        if (context2 == null) {
            AdsLogger.warn("IkmWidgetAdView handleShowBannerAdsType viewGroup not active");
            showAdsCallback.onAdsLoadFail();
        } else if (getVisibility() == View.GONE) {
            AdsLogger.warn("IkmWidgetAdView handleShowBannerAdsType viewGroup not active");
            showAdsCallback.onAdsLoadFail();
        } else if (IkmSdkUtils.isPrivacyConsentRequired()) {
            // The callback receives the screen's BannerAdsDto, or null, and builds the ad from it.
            InterstitialAdLoader.instance.adsManager().getBannerAdsDto(screen, new BannerAdsCallback(showAdsCallback, IkmWidgetAdView.this, context2, screen2, trackingScreen, layoutType));
        } else {
            AdsLogger.warn("IkmWidgetAdView can not show");
            showAdsCallback.onAdsLoadFail();
        }
    }

    /**
     * Kotlin Function1 of arity 1, passed to getBannerAdsDto; it holds everything needed to build
     * the ad once the dto arrives.
     */
    public final class BannerAdsCallback extends Lambda implements Function1 {

        final AdLoadListener listener;
        final IkmWidgetAdView adView;
        final Context context;
        final String screen;
        final String trackingScreen;
        final AdsLayoutType layoutType;

        /**
         * Every failure goes to the ShowAdsCallback listener, so the view's flags are reset as
         * well.
         */
        public final void handleBannerAdsDto(BannerAdsDto bannerAdsDto) {
            ViewGroup viewGroup = null;
            if (bannerAdsDto == null) {
                AdsLogger.warn("IkmWidgetAdView handleShowBannerAdsType no itemAd");
                listener.onAdsLoadFail();
                return;
            }
            // Clears earlier children of the host, including one inflated from XML, before a match
            // is known. So a screen with ads disabled also leaves the view empty.
            adView.removeAllViews();
            try {
                String bannerAdsType = bannerAdsDto.getBannerAdsType();
                Object next;

                // areEqual is null-safe: a null or unrecognised bannerAdsType falls through to the
                // BANNER_AD branch.
                if (Intrinsics.areEqual(bannerAdsType, AdsType.NATIVE_BANNER_AD.getValue())) {
                    // Picks the first detail whose type matches and whose enableAds is true. For
                    // [NATIVE_BANNER disabled, NATIVE_BANNER enabled], the second one is chosen. A
                    // null details list throws an NPE into the catch below.
                    Iterator<AdsDetail> it = bannerAdsDto.getAdsDetails().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        AdsDetail it2 = (AdsDetail) next;
                        if (Intrinsics.areEqual(it2.getAdsType(), AdsType.NATIVE_BANNER_AD.getValue()) && it2.getEnableAds()) {
                            break;
                        }
                    }
                    AdsDetail bannerAdsName = (AdsDetail) next;
                    if (bannerAdsName == null) {
                        AdsLogger.warn("IkmWidgetAdView NATIVE_BANNER_AD screen disable");
                        listener.onAdsLoadFail();
                        return;
                    }
                    // Inflated without a parent and added at once, before loading, so the load
                    // method finds its ids under this view.
                    View inflate = LayoutInflater.from(context).inflate(adView.bannerLayoutRes, null, false);
                    if (inflate instanceof ViewGroup) {
                        viewGroup = (ViewGroup) inflate;
                    }
                    ViewGroup viewGroup2 = viewGroup;
                    if (viewGroup2 == null) {
                        AdsLogger.warn("IkmWidgetAdView NATIVE_BANNER_AD viewGroup null");
                        listener.onAdsLoadFail();
                        return;
                    }
                    adView.addView(viewGroup2);
                    // All three branches pass disableTrackingAd as true and use the screen name as
                    // adsName.
                    adView.loadNativeBannerAds(context, viewGroup2, screen, trackingScreen, layoutType, true, bannerAdsName, listener);
                } else if (Intrinsics.areEqual(bannerAdsType, AdsType.NATIVE_AD.getValue())) {
                    Iterator<AdsDetail> it3 = bannerAdsDto.getAdsDetails().iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it3.next();
                        AdsDetail it4 = (AdsDetail) next;
                        if (Intrinsics.areEqual(it4.getAdsType(), AdsType.NATIVE_AD.getValue()) && it4.getEnableAds()) {
                            break;
                        }
                    }
                    AdsDetail nativeName = (AdsDetail) next;
                    if (nativeName == null) {
                        AdsLogger.warn("IkmWidgetAdView NATIVE_AD screen disable");
                        listener.onAdsLoadFail();
                        return;
                    }
                    View inflate2 = LayoutInflater.from(context).inflate(adView.nativeLayoutRes, null, false);
                    if (inflate2 instanceof ViewGroup) {
                        viewGroup = (ViewGroup) inflate2;
                    }
                    ViewGroup viewGroup3 = viewGroup;
                    if (viewGroup3 == null) {
                        AdsLogger.warn("IkmWidgetAdView NATIVE_AD viewGroup null");
                        listener.onAdsLoadFail();
                        return;
                    }
                    adView.addView(viewGroup3);
                    // The custom path is taken whenever showNativeAdsWithLayout has stored a
                    // layout.
                    if (adView.adLayout != null) {
                        adView.loadNativeAdsCustom(context, viewGroup3, screen, trackingScreen, true, nativeName, adView.adLayout, listener);
                    } else {
                        adView.loadNativeAds(context, viewGroup3, screen, trackingScreen, layoutType, true, nativeName, listener);
                    }
                } else {
                    Iterator<AdsDetail> it5 = bannerAdsDto.getAdsDetails().iterator();
                    while (true) {
                        if (!it5.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it5.next();
                        AdsDetail it6 = (AdsDetail) next;
                        if (Intrinsics.areEqual(it6.getAdsType(), AdsType.BANNER_AD.getValue()) && it6.getEnableAds()) {
                            break;
                        }
                    }
                    AdsDetail bannerName = (AdsDetail) next;
                    if (bannerName == null) {
                        AdsLogger.warn("IkmWidgetAdView BANNER_AD screen disable");
                        listener.onAdsLoadFail();
                        return;
                    }

                    // Plain banners use R.layout.e, the same fallback layout that
                    // inflateFromAttributes uses.
                    View inflate3 = LayoutInflater.from(context).inflate(R.layout.e, null, false);
                    if (inflate3 instanceof ViewGroup) {
                        viewGroup = (ViewGroup) inflate3;
                    }

                    ViewGroup viewGroup4 = viewGroup;
                    if (viewGroup4 == null) {
                        AdsLogger.warn("IkmWidgetAdView BANNER viewGroup null");
                        listener.onAdsLoadFail();
                        return;
                    }

                    adView.addView(viewGroup4);
                    // Whether the banner is collapsible comes from the screen-level dto, not from
                    // the chosen detail.
                    adView.loadBannerAds(context, viewGroup4, screen, trackingScreen, true, bannerName, bannerAdsDto.isCollapseBanner(), listener);
                }
            } catch (Exception e) {
                // Covers inflation errors and any exception the load methods let escape;
                // String.valueOf turns a null message into "null".
                AdsLogger.warn(String.valueOf(e.getMessage()));
                listener.onAdsLoadFail();
            }
        }

        public BannerAdsCallback(ShowAdsCallback showAdsCallback, IkmWidgetAdView adView, Context context, String screen, String trackingScreen, AdsLayoutType layoutType) {
            // Arity 1 for the Kotlin Lambda base; the listener is the ShowAdsCallback, so outcomes
            // here update the host view's flags.
            super(1);

            this.listener = showAdsCallback;
            this.adView = adView;
            this.context = context;
            this.screen = screen;
            this.trackingScreen = trackingScreen;
            this.layoutType = layoutType;
        }

        @Override
        public Object invoke(Object param1Object) {
            // Casts the argument without a check; getBannerAdsDto is expected to pass a
            // BannerAdsDto or null.
            handleBannerAdsDto((BannerAdsDto) param1Object);
            return Unit.INSTANCE;
        }
    }

}
