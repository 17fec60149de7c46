/*
 * Shows seven languages as radio rows and keeps the chosen display name and its two-letter code in
 * fields. On confirm it stores both in StartupTracker preferences and tells Unity to change
 * language. The IS_FROM_SETTING extra chooses the flow. From settings, the back button is shown, a
 * bottom native ad is loaded directly, and both back and confirm return to SettingsActivity.
 * Otherwise the back button is hidden, native ads come from LiveData on the application object,
 * confirm continues to IntroActivity, and back goes to LauncherActivity.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.unity3d.player.UnityPlayer;

import unnamed.ActivityLanguageBinding;
import unnamed.AdCallback;
import unnamed.AdConfigStore;
import unnamed.AdFormat;
import unnamed.AdManager;
import unnamed.DrawableRes;
import unnamed.NativeAd;
import unnamed.StartupTracker;
import unnamed.StringRes;

public class LanguageActivity extends AppCompatActivity {

    public ActivityLanguageBinding binding;
    /**
     * Display name such as English; the -1 sentinel means nothing has been chosen yet.
     */
    public String selectedLanguage;
    public boolean fromSettings = false;

    /**
     * Two-letter code written to preferences on confirm; while it is -1, confirming is refused.
     */
    public String languageCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideSystemUi(LanguageActivity.this);
        setContentView(binding.getRoot());

        try {
            // Without the extra, fromSettings keeps its default of false and the onboarding flow
            // runs.
            if (getIntent().hasExtra("IS_FROM_SETTING")) {
                fromSettings = getIntent().getBooleanExtra("IS_FROM_SETTING", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.toolbar.tvTitle.setText(getString(StringRes.languageTitle));
        binding.toolbar.btnBack.setVisibility(View.VISIBLE);
        binding.toolbar.btnDone.setVisibility(View.VISIBLE);

        setupViews();

        if (fromSettings) {
            binding.toolbar.btnBack.setVisibility(View.VISIBLE);

            loadNativeAdFlow(this);
        } else {
            //normal setup flow

            MyApplication.getInstance().loadOnboarding3Native(this);
            // Observing with this activity as owner delivers the ad while the activity is started
            // and drops the observer when it is destroyed. A null value hides the bottom frame.
            MyApplication.getInstance().languageNativeAd.observe(this, nativeAd -> {
                showBottomNativeAd(nativeAd);
            });

            binding.toolbar.btnBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResume();
    }

    public void loadNativeAdFlow(Activity context) {
        // COUNTRY_CODE holds the Native_Language config value. Only off hides the bottom frame;
        // any other value, including the default 0, loads the ad.
        String COUNTRY_CODE = AdConfigStore.getInstance(this).getString("Native_Language", "0");
        if (COUNTRY_CODE.equals("off")) {
            binding.frameNativeBottom.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().loadNative(context, MyApplication.getInstance().languageNativeId, AdFormat.nativeLanguageLayout, new AdCallback() {


                @Override
                public void onNativeAdLoaded(NativeAd p0) {
                    super.onNativeAdLoaded(p0);
                    // The loaded ad fills the bottom frame, and the shared shimmer container is
                    // handed to the same call.
                    AdManager.getInstance().populateNativeAd(LanguageActivity.this, p0, binding.frameNativeBottom, binding.nativeLoading.shimmerContainer);

                }

                @Override
                public void onAdFailedToShow(AdError p0) {
                    super.onAdFailedToShow(p0);
                    // Either failure hides the bottom frame so no empty ad slot stays on screen.
                    binding.frameNativeBottom.setVisibility(View.GONE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError p0) {
                    super.onAdFailedToLoad(p0);
                    binding.frameNativeBottom.setVisibility(View.GONE);

                }
            });
        }
    }

    public final void setupViews() {

        // This English check does not last, since selectLanguage below resets every icon before
        // checking the stored one. With no stored choice, all rows end up unchecked.
        binding.ivEnglish.setImageResource(DrawableRes.radioChecked);
        binding.toolbar.btnBack.setOnClickListener(this::onBackButtonClicked);
        // Both preferences default to -1, so a first launch starts with no language and no code.
        selectedLanguage = StartupTracker.getInstance(this).getString("pref_key_selected_language", "-1");
        languageCode = StartupTracker.getInstance(this).getString("pref_key_language_code", "-1");
        selectLanguage(selectedLanguage);
        binding.llEnglish.setOnClickListener(this::onEnglishClicked);
        binding.llHindi.setOnClickListener(this::onHindiClicked);
        binding.llArabic.setOnClickListener(this::onArabicClicked);
        binding.llGerman.setOnClickListener(this::onGermanClicked);
        binding.llJapanese.setOnClickListener(this::onJapaneseClicked);
        binding.llPortuguese.setOnClickListener(this::onPortugueseClicked);
        binding.llUrdu.setOnClickListener(this::onUrduClicked);
        binding.toolbar.btnDone.setOnClickListener(this::onConfirmClicked);
    }

    public final void selectLanguage(String language) {
        // Any real choice, stored or tapped, calls loadNativeAd, which returns at once in the
        // settings flow.
        if (!language.equalsIgnoreCase("-1")) {
            loadNativeAd();
        }

        selectedLanguage = language;
        // All seven icons are reset first so that exactly one row, or none, ends up checked.
        binding.ivEnglish.setImageResource(DrawableRes.radioUnchecked);
        binding.ivArabic.setImageResource(DrawableRes.radioUnchecked);
        binding.ivGerman.setImageResource(DrawableRes.radioUnchecked);
        binding.ivHindi.setImageResource(DrawableRes.radioUnchecked);
        binding.ivJapanese.setImageResource(DrawableRes.radioUnchecked);
        binding.ivPortuguese.setImageResource(DrawableRes.radioUnchecked);
        binding.ivUrdu.setImageResource(DrawableRes.radioUnchecked);

        // Matching ignores case; for example, English or ENGLISH sets code en. A name outside
        // these seven leaves every row unchecked and keeps the previous languageCode.
        if (language.equalsIgnoreCase("English")) {
            binding.ivEnglish.setImageResource(DrawableRes.radioChecked);
            languageCode = "en";
        } else if (language.equalsIgnoreCase("Arabic")) {
            binding.ivArabic.setImageResource(DrawableRes.radioChecked);
            languageCode = "ar";
        } else if (language.equalsIgnoreCase("Portuguese")) {
            binding.ivPortuguese.setImageResource(DrawableRes.radioChecked);
            languageCode = "pt";
        } else if (language.equalsIgnoreCase("Hindi")) {
            binding.ivHindi.setImageResource(DrawableRes.radioChecked);
            languageCode = "hi";
        } else if (language.equalsIgnoreCase("German")) {
            binding.ivGerman.setImageResource(DrawableRes.radioChecked);
            languageCode = "de";
        } else if (language.equalsIgnoreCase("Urdu")) {
            binding.ivUrdu.setImageResource(DrawableRes.radioChecked);
            languageCode = "ur";
        } else if (language.equalsIgnoreCase("Japanese")) {
            binding.ivJapanese.setImageResource(DrawableRes.radioChecked);
            languageCode = "ja";
        }
    }

    public final void showTopNativeAd(NativeAd nativeAd) {
        // A null ad hides the top frame. The top and bottom slots share one shimmer container.
        if (nativeAd == null) {
            binding.frameNativeTop.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().populateNativeAd(this, nativeAd, binding.frameNativeTop, binding.nativeLoading.shimmerContainer);

        }
    }

    public final void showBottomNativeAd(NativeAd nativeAd) {
        if (nativeAd == null) {
            binding.frameNativeBottom.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().populateNativeAd(this, nativeAd, binding.frameNativeBottom, binding.nativeLoading.shimmerContainer);

        }
    }

    public final void onBackButtonClicked(View view) {
        onBackPressed();
    }

    public final void onEnglishClicked(View view) {
        selectLanguage("English");
    }

    public final void onHindiClicked(View view) {
        selectLanguage("Hindi");
    }

    public final void onArabicClicked(View view) {
        selectLanguage("Arabic");
    }

    public final void onGermanClicked(View view) {
        selectLanguage("German");
    }

    public final void onJapaneseClicked(View view) {
        selectLanguage("Japanese");
    }

    public final void onPortugueseClicked(View view) {
        selectLanguage("Portuguese");
    }

    public final void onUrduClicked(View view) {
        selectLanguage("Urdu");
    }

    public final void onConfirmClicked(View view) {
        // Only the code is checked, not the name, so a code restored from preferences lets confirm
        // through.
        if (languageCode.equalsIgnoreCase("-1")) {
            Toast.makeText(this, "Please Select Language!", Toast.LENGTH_SHORT).show();
        } else {
            // Code and name are saved before Unity is told, so setupViews on a later launch
            // restores this same choice.
            StartupTracker.getInstance(this).putString("pref_key_language_code", languageCode);
            StartupTracker.getInstance(this).putString("pref_key_selected_language", selectedLanguage);
            UnityPlayer.UnitySendMessage("SetLanguage", "ChangeLanguage", selectedLanguage);

            proceedToNextScreen();
        }
    }

    public void proceedToNextScreen() {
        // Both branches finish this activity after starting the next one, so it leaves the back
        // stack. The normal flow starts loading the first onboarding native ad before
        // IntroActivity opens.
        if (fromSettings) {
            //fromSetting
            startActivity(new Intent(this, SettingsActivity.class));
        } else {
            //normalFlow

            //load native ads
            MyApplication.getInstance().loadOnboarding1Native(this);

            startActivity(new Intent(this, IntroActivity.class));
        }
        finish();
    }

    public void loadNativeAd() {
        // The settings flow skips the interstitial preload and the top ad.
        if (fromSettings)
            return;

        MyApplication.getInstance().loadStartInterstitial(this);
        // After a pick only the top slot is visible, and it is filled from downloadNativeAd.
        binding.frameNativeTop.setVisibility(View.VISIBLE);
        binding.frameNativeBottom.setVisibility(View.GONE);
        MyApplication.getInstance().downloadNativeAd.observe(this, nativeAd -> {
            showTopNativeAd(nativeAd);
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = fromSettings
                ? new Intent(this, SettingsActivity.class)
                : new Intent(this, LauncherActivity.class);
        startActivity(intent);
        finish();
    }
}
