/*
 * Shows a swipeable intro and closes itself when the user skips or finishes. onCreate inflates the
 * layout, then calls bindViews, setupViewPager and setupClickListeners in that order. The order
 * matters because every later step reads viewPager, which bindViews fills. setupViewPager fills
 * the pager from IntroPagerAdapter.Help with a flow transformer and a dots indicator. A page
 * listener shows or hides the Next, Skip and Done buttons as pages change, and both Skip and Done
 * only finish the activity.
 */
package com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norvenia.photoslideshowwithmusic.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.IntroPageTransformer;
import unnamed.IntroPagerAdapter;

public class ApplicationIntro extends AppCompatActivity {
    /**
     * Null until bindViews runs, so setupViewPager, the click handlers and the page listener all
     * depend on being called after it.
     */
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        bindViews();
        setupViewPager();
        setupClickListeners();
    }

    private void onSkipClicked(View view) {
        closeIntro();
    }

    private void onDoneClicked(View view) {
        closeIntro();
    }

    private void onNextClicked(View view) {
        // Scrolls with animation to the next index, for example from page 1 to page 2, then
        // installs the page listener again.
        this.viewPager.setCurrentItem(getNextPageIndex(), true);
        setupPageListener();
    }

    private void setupViewPager() {
        IntroPagerAdapter.Help mViewPagerAdapter = new IntroPagerAdapter.Help(getSupportFragmentManager(), getApplicationContext());
        this.viewPager.setCurrentItem(0);
        this.viewPager.setAdapter(mViewPagerAdapter);
        this.viewPager.setPageTransformer(true, new IntroPageTransformer(IntroPageTransformer.TransformType.FLOW));
        ((DotsIndicator) findViewById(R.id.indicators)).setViewPager(this.viewPager);
        setupPageListener();
    }

    public final void setupClickListeners() {
        findViewById(R.id.btnSkip).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ApplicationIntro.this.onSkipClicked(view);
            }
        });
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ApplicationIntro.this.onDoneClicked(view);
            }
        });
        findViewById(R.id.ibNext).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ApplicationIntro.this.onNextClicked(view);
            }
        });
    }

    public final void bindViews() {
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    public final void closeIntro() {
        finish();
    }

    public final int getNextPageIndex() {
        // Returns the current index plus one, for example 2 while page 1 is shown.
        return this.viewPager.getCurrentItem() + 1;
    }

    public final void setupPageListener() {
        // setOnPageChangeListener replaces any earlier listener, so the repeated calls from
        // onNextClicked leave a single listener in place rather than a stack of them.
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                // The fourth page is the last one: only "done" stays visible there
                if (position == 3) {
                    ApplicationIntro.this.findViewById(R.id.ibNext).setVisibility(View.GONE);
                    ApplicationIntro.this.findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
                    ApplicationIntro.this.findViewById(R.id.btnSkip).setVisibility(View.GONE);
                    // Done gets a new click listener on every visit to the last page; like the one
                    // from setupClickListeners, it only closes the intro.
                    ApplicationIntro.this.findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View view) {
                            onDoneButtonClicked(view);
                        }
                    });
                    return;
                }
                // Any other position restores Next and Skip and hides Done, so swiping back from
                // the last page undoes the swap.
                ApplicationIntro.this.findViewById(R.id.ibNext).setVisibility(View.VISIBLE);
                ApplicationIntro.this.findViewById(R.id.btnDone).setVisibility(View.GONE);
                ApplicationIntro.this.findViewById(R.id.btnSkip).setVisibility(View.VISIBLE);
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            private void onDoneButtonClicked(View view) {
                ApplicationIntro.this.closeIntro();
            }
        });
    }
}
