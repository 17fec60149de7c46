/*
 * Shows the second onboarding screen on the same layout as the first, with its own drawables and
 * title. onCreate binds the views, fills them, requests the bottom native ad and shows an
 * interstitial. Next moves forward to the third screen and Skip jumps to the language screen. Back
 * sets the application's backToOnboarding flag and reopens the first screen. Each move finishes
 * this activity, so the screens replace one another instead of stacking.
 */
package com.lanrobex;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltato.android.sdk.widgets.IkmWidgetAdLayout;
import com.meltato.android.sdk.widgets.IkmWidgetAdView;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.LanguageActivity;

import unnamed.AdLoadListener;
import unnamed.AppLogger;
import unnamed.InterstitialAdLoader;
import unnamed.NativeAdConfig;
import unnamed.StartupTracker;

public class OnBordingActivitySecond extends AppCompatActivity {

    /**
     * These are assigned in bindViews; init, loadNativeAd and the ad listener all read them after
     * that point.
     */
    public ImageView sideImageLeft, sideImageRight, mainImage, bottomImage;
    public TextView titleText ;
    public Button nextButton, skipButton;
    public IkmWidgetAdView adView;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call order matters here, because bindViews needs this layout and every later step
        // uses the views it binds.
        setContentView(2131558446);

        bindViews();
        init();
        loadNativeAd();
        showInterstitialAd();

        // This branch only logs; it does not gate loadNativeAd or showInterstitialAd, which have
        // already run.
        if (NativeAdConfig.isNativeOnboardingEnabled(OnBordingActivitySecond.this)) {
            AppLogger.INSTANCE.info("NativeAds", "NATIVE_ON_BOARDING_ON_OFF : on");
        } else {
            AppLogger.INSTANCE.info("NativeAds", "OnBoarding Not Display : Value is : ");
        }
    }

    /**
     * The interstitial uses the "_third" string under "onboardingscr_bottom", and this screen's
     * native ad uses "_second", so the two requests are told apart by that string.
     */
    public final void showInterstitialAd() {
        InterstitialAdLoader.INSTANCE.getInstance().show(
                OnBordingActivitySecond.this,
                "onboardingscr_bottom",
                "onboardingscr_bottom_third",
                null
        );
       }

    public final void bindViews() {
        nextButton = findViewById(R.id.next_button);
        skipButton = findViewById(R.id.skip_button);
        sideImageLeft = findViewById(R.id.side_image_left);
        sideImageRight = findViewById(R.id.side_image_right);
        bottomImage = findViewById(R.id.bottom_image);
        mainImage = findViewById(R.id.mainImage);
        titleText = findViewById(R.id.titleContentTxt);
        adView = findViewById(R.id.inter_ads_container);
    }

    public final void init() {
        mainImage.setImageResource(2131231496);
        titleText.setText(getResources().getString(2131886783));
        sideImageLeft.setImageResource(2131231536);
        sideImageRight.setImageResource(2131231535);
        bottomImage.setImageResource(2131231536);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes false under KEY_ONBOARDING_SHOWN and goes to the language screen. Unlike
                // the first screen's Skip, it leaves skipOnboarding on the application unchanged.
                StartupTracker.getInstance(OnBordingActivitySecond.this).putBoolean(StartupTracker.KEY_ONBOARDING_SHOWN, false);

                StartupTracker.getInstance(OnBordingActivitySecond.this).putBoolean(StartupTracker.KEY_ONBOARDING_SHOWN, false);

                Intent intent = new Intent(OnBordingActivitySecond.this, LanguageActivity.class);
                startActivity(intent);
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the third screen and finishes this one. The animation pair is the same
                // one the first screen uses for its forward step.
                Intent intent = new Intent(OnBordingActivitySecond.this, OnBordingActivityThird.class);
                startActivity(intent);
                finish();
                overridePendingTransition(2130772009, 2130772008);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // backToOnboarding is set on the application singleton before the first screen is
        // recreated, so it is already set when that screen starts. This handler does not reset it.
        MyApplication.getInstance().backToOnboarding = true;
        Intent intent = new Intent(OnBordingActivitySecond.this, OnBordingActivityFirst.class);
        startActivity(intent);
        finish();
        overridePendingTransition(2130772009, 2130772008);
    }

    /**
     * Builds the native ad view from the same template as the other screens and binds its five
     * child views. adView.q then receives it with the "_second" placement string.
     */
    public final void loadNativeAd() {
        int adLayout = 2131558536;
        View nativeAdLoadedLayout = LayoutInflater.from(this).inflate(adLayout, null, false);
        if (nativeAdLoadedLayout instanceof IkmWidgetAdLayout) {
            IkmWidgetAdLayout adLayoutView = (IkmWidgetAdLayout) nativeAdLoadedLayout;

            adLayoutView.setTitleView(adLayoutView.findViewById(R.id.ad_notification_title));
            adLayoutView.setBodyView(adLayoutView.findViewById(R.id.ad_notification_body));
            adLayoutView.setCallToActionView(adLayoutView.findViewById(R.id.ad_call_to_action));
            adLayoutView.setIconView(adLayoutView.findViewById(R.id.ad_notification_icon));
            adLayoutView.setMediaView(adLayoutView.findViewById(R.id.ad_media));

            adView.q(
                    OnBordingActivitySecond.this, 2131558706,
                    adLayoutView,
                    "onboardingscr_bottom", "onboardingscr_bottom_second", new AdLoadListener() {
                        @Override
                        public void onAdsLoadFail() {
                            AppLogger.INSTANCE.debug("TagOnBord","onAdsLoadFail");
                            super.onAdsLoadFail();
                            // Hides the ad container only when loading fails. The loaded path just
                            // logs and calls the default listener behaviour.
                            adView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdsLoaded() {
                            AppLogger.INSTANCE.debug("TagOnBord","onAdsLoaded");
                            super.onAdsLoaded();

                        }
                    });
        }
    }

}
