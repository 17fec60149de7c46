/*
 * Full-screen onboarding screen that registers itself on the application object. It shows intro
 * pages in a ViewPager2 fed by IntroPagerAdapter, which is bound to this activity's fragment
 * manager and lifecycle.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.qtonz.admob.AppOpenManager;
import com.norvenia.photoslideshowwithmusic.MyApplication;

import unnamed.AdFormat;
import unnamed.IntroPagerAdapter;
import unnamed.ViewIds;

public class IntroActivity extends AppCompatActivity {

    public IntroPagerAdapter pagerAdapter;
    /**
     * Static, so it keeps referring to the pager of the most recently created intro screen.
     */
    public static ViewPager2 viewPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().hideSystemUi(IntroActivity.this);
        setContentView(AdFormat.introLayout);
        MyApplication.getInstance().introActivity = this;

        viewPager = findViewById(ViewIds.introViewPager);
        pagerAdapter = new IntroPagerAdapter(getSupportFragmentManager(), getLifecycle());
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MyApplication.launchCount++;
        // finishAffinity closes every activity in this task, so back leaves the app's task instead
        // of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResume();
    }
}
