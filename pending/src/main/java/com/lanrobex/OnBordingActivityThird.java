/*
 * Shows the last onboarding screen on the shared layout and relabels the Next button. It requests
 * a bottom native ad but, unlike the earlier screens, shows no interstitial. Next and Skip both
 * write false under KEY_ONBOARDING_SHOWN, then leave for the launcher screen or the language
 * screen respectively. Back sets backToOnboarding and reopens the second screen. Each exit
 * finishes this activity.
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
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;

import unnamed.AdLoadListener;
import unnamed.AppLogger;
import unnamed.NativeAdConfig;
import unnamed.StartupTracker;

public class OnBordingActivityThird extends AppCompatActivity {

    /**
     * Filled by bindViews from the shared layout. Any view missing from that layout leaves its
     * field null, and init would then fail when it dereferences it.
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
        // bindViews must run after the layout is set and before init, which changes the images,
        // the title and the Next label.
        setContentView(2131558446);

        bindViews();
        init();
        loadNativeAd();

        // This check only logs. loadNativeAd has already been called whatever the result.
        if (NativeAdConfig.isNativeOnboardingEnabled(OnBordingActivityThird.this)) {
            AppLogger.INSTANCE.info("NativeAds", "NATIVE_ON_BOARDING_ON_OFF : on");
        } else {
            AppLogger.INSTANCE.info("NativeAds", "OnBoarding Not Display : Value is : ");
        }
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
        mainImage.setImageResource(2131231495);
        titleText.setText(getResources().getString(2131886782));
        // Only this screen replaces the Next button's text, because here Next ends the onboarding
        // sequence instead of moving to another screen.
        nextButton.setText(getResources().getString(2131886407));
        sideImageLeft.setImageResource(2131231536);
        sideImageRight.setImageResource(2131231536);
        bottomImage.setImageResource(2131231535);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip writes the same flag value as Next below; the two differ only in the
                // destination, the language screen instead of the launcher.
                StartupTracker.getInstance(OnBordingActivityThird.this).putBoolean(StartupTracker.KEY_ONBOARDING_SHOWN, false);

                StartupTracker.getInstance(OnBordingActivityThird.this).putBoolean(StartupTracker.KEY_ONBOARDING_SHOWN, false);

                Intent intent = new Intent(OnBordingActivityThird.this, LanguageActivity.class);
                startActivity(intent);
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes false under KEY_ONBOARDING_SHOWN, then starts LauncherActivity and
                // finishes. Unlike the forward steps on the earlier screens, no custom transition
                // is set.
                StartupTracker.getInstance(OnBordingActivityThird.this).putBoolean(StartupTracker.KEY_ONBOARDING_SHOWN, false);

                StartupTracker.getInstance(OnBordingActivityThird.this).putBoolean(StartupTracker.KEY_ONBOARDING_SHOWN, false);

                Intent intent = new Intent(OnBordingActivityThird.this, LauncherActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Sets backToOnboarding on the application singleton, reopens the second screen and
        // finishes this one. The transition override is placed after finish so that it applies to
        // this switch.
        MyApplication.getInstance().backToOnboarding = true;
        Intent intent = new Intent(OnBordingActivityThird.this, OnBordingActivitySecond.class);
        startActivity(intent);
        finish();
        overridePendingTransition(2130772009, 2130772008);
    }

    /**
     * Registers the template's title, body, call-to-action, icon and media children, then passes
     * the template to adView.q with the "_third" placement string. A root that is not an
     * IkmWidgetAdLayout skips the request entirely.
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
                    OnBordingActivityThird.this, 2131558706,
                    adLayoutView,
                    "onboardingscr_bottom", "onboardingscr_bottom_third", new AdLoadListener() {
                        @Override
                        public void onAdsLoadFail() {
                            AppLogger.INSTANCE.debug("TagOnBord","onAdsLoadFail");
                            super.onAdsLoadFail();
                            // A failed load sets the container to GONE, so the bottom of the
                            // screen collapses instead of keeping an empty ad slot.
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
