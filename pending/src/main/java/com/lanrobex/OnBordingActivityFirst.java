/*
 * Shows the first of three onboarding screens on a layout shared by all three. onCreate binds the
 * views, sets this screen's images and title, requests a native ad for the bottom slot and shows
 * an interstitial. Next replaces this activity with the second screen. Skip and Back both replace
 * it with the language screen. Only the Skip handler writes shared state: the StartupTracker flag
 * and the application's skipOnboarding field.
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

public class OnBordingActivityFirst extends AppCompatActivity {

    /**
     * These are filled by bindViews and are null until onCreate has set the content view and
     * called it.
     */
    public ImageView sideImageLeft, sideImageRight, mainImage, bottomImage;
    public TextView titleText;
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
        // The layout must be set before bindViews, because findViewById searches it. init and
        // loadNativeAd then dereference the fields that bindViews fills.
        setContentView(2131558446);

        bindViews();
        init();
        loadNativeAd();
        showInterstitialAd();

        // This check only chooses which log line is written; the ad requests above run whatever it
        // returns.
        if (NativeAdConfig.isNativeOnboardingEnabled(OnBordingActivityFirst.this)) {
            AppLogger.INSTANCE.info("NativeAds", "NATIVE_ON_BOARDING_ON_OFF : on");
        } else {
            AppLogger.INSTANCE.info("NativeAds", "OnBoarding Not Display : Value is : ");
        }
    }

    /**
     * Shows through the shared interstitial loader using the placement "onboardingscr_bottom" with
     * the "_second" string. The native ad below uses the "_first" string.
     */
    public final void showInterstitialAd() {
        InterstitialAdLoader.INSTANCE.getInstance().show(
                OnBordingActivityFirst.this,
                "onboardingscr_bottom",
                "onboardingscr_bottom_second",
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
        mainImage.setImageResource(2131231494);
        titleText.setText(getResources().getString(2131886781));
        sideImageLeft.setImageResource(2131231535);
        sideImageRight.setImageResource(2131231536);
        bottomImage.setImageResource(2131231536);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip writes false under KEY_ONBOARDING_SHOWN and sets skipOnboarding on the
                // application singleton before opening the language screen.
                StartupTracker.getInstance(OnBordingActivityFirst.this).putBoolean(StartupTracker.KEY_ONBOARDING_SHOWN, false);

                MyApplication.getInstance().skipOnboarding = true;

                StartupTracker.getInstance(OnBordingActivityFirst.this).putBoolean(StartupTracker.KEY_ONBOARDING_SHOWN, false);

                Intent intent = new Intent(OnBordingActivityFirst.this, LanguageActivity.class);
                startActivity(intent);
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish follows startActivity, so only one onboarding screen stays on the back
                // stack. The transition override comes after both calls so that its animations
                // replace the default ones.
                Intent intent = new Intent(OnBordingActivityFirst.this, OnBordingActivitySecond.class);
                startActivity(intent);
                finish();
                overridePendingTransition(2130772009, 2130772008);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not return to an earlier activity; it opens the language screen and closes
        // this one.
        Intent intent = new Intent(OnBordingActivityFirst.this, LanguageActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Inflates the ad template with no parent and registers its title, body, call-to-action, icon
     * and media children. It then passes the template, the placement strings and a listener to
     * adView.q. If the inflated root is not an IkmWidgetAdLayout, nothing is requested.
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
                    OnBordingActivityFirst.this, 2131558706,
                    adLayoutView,
                    "onboardingscr_bottom", "onboardingscr_bottom_first", new AdLoadListener() {
                @Override
                public void onAdsLoadFail() {
                    AppLogger.INSTANCE.debug("TagOnBord","onAdsLoadFail");
                    super.onAdsLoadFail();
                    // On a failed load the container goes to GONE so the empty slot takes no
                    // space. On success the container is left as it is.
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
