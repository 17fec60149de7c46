package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.IntroActivity;
import com.norvenia.photoslideshowwithmusic.activity.StartActivity;

/**
 * One page of the first-run intro. Each page shows the onboarding native ad that MyApplication
 * loads for it: the first page the one LanguageActivity starts on confirm, the second the one
 * chained after it, the third the one LanguageActivity starts in onCreate. Next moves the pager
 * on; on the last page it starts the start-screen native and opens StartActivity, which finishes
 * the intro when the user continues.
 */
public final class IntroPageFragment extends Fragment {

    private static final String ARG_PAGE = "page";

    private static final int[] TITLES = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3};
    private static final int[] TEXTS = {R.string.intro_text_1, R.string.intro_text_2, R.string.intro_text_3};

    public int page;
    public FrameLayout adContainer;
    public ShimmerFrameLayout shimmerLayout;

    public static IntroPageFragment newInstance(int page) {
        IntroPageFragment fragment = new IntroPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        page = getArguments() != null ? getArguments().getInt(ARG_PAGE, 0) : 0;

        ImageView image = view.findViewById(R.id.intro_image);
        TextView title = view.findViewById(R.id.intro_title);
        TextView text = view.findViewById(R.id.intro_text);
        TextView nextButton = view.findViewById(R.id.intro_next);
        adContainer = view.findViewById(R.id.intro_native_frame);
        shimmerLayout = view.findViewById(R.id.intro_native_shimmer);

        image.setImageResource(R.drawable.intro_page_art);
        title.setText(TITLES[page]);
        text.setText(TEXTS[page]);
        nextButton.setText(isLastPage() ? R.string.intro_start : R.string.intro_next);
        nextButton.setOnClickListener(v -> onNextClicked());

        MyApplication app = MyApplication.getInstance();
        NativeAdHolder holder = page == 0 ? app.onboarding1NativeAd
                : page == 1 ? app.onboardingNativeAd : app.onboarding3NativeAd;
        holder.observe(getViewLifecycleOwner(), ad -> showNativeAd((NativeAd) ad));
    }

    public final boolean isLastPage() {
        return page == IntroPagerAdapter.PAGE_COUNT - 1;
    }

    /**
     * A null ad means loading failed or is switched off; the slot is hidden then.
     */
    public final void showNativeAd(NativeAd ad) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (ad == null) {
            adContainer.setVisibility(View.GONE);
        } else {
            adContainer.setVisibility(View.VISIBLE);
            AdManager.getInstance().populateNativeAd(activity, ad, adContainer, shimmerLayout);
        }
    }

    public final void onNextClicked() {
        if (!isLastPage()) {
            IntroActivity.viewPager.setCurrentItem(page + 1);
            return;
        }
        Activity activity = requireActivity();
        MyApplication.getInstance().loadStartNative(activity);
        startActivity(new Intent(activity, StartActivity.class));
    }
}
