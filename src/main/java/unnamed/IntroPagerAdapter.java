package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.FragmentHelpOne;

/**
 * The first-run intro pages shown by IntroActivity's ViewPager2, one IntroPageFragment per page;
 * the last page leads on to StartActivity. Help serves the status saver's intro (ApplicationIntro),
 * whose pager is a ViewPager: a ViewPager takes a PagerAdapter, which a ViewPager2 adapter can't
 * be.
 */
public final class IntroPagerAdapter extends FragmentStateAdapter {

    public static final int PAGE_COUNT = 3;

    public IntroPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        return IntroPageFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }

    /**
     * The status saver's four help pages (FragmentHelpOne): how a WhatsApp status gets here.
     */
    public static final class Help extends FragmentPagerAdapter {
        private static final int[] TITLES = {R.string.help_title_1, R.string.help_title_2, R.string.help_title_3, R.string.help_title_4};
        private static final int[] TEXTS = {R.string.help_text_1, R.string.help_text_2, R.string.help_text_3, R.string.help_text_4};

        private final Context context;

        public Help(FragmentManager fragmentManager, Context context) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            return new FragmentHelpOne(context.getString(TITLES[position]), R.drawable.intro_page_art,
                    context.getString(TEXTS[position]));
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }
    }
}
