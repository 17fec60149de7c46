package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The first-run intro pages shown by IntroActivity's ViewPager2, one IntroPageFragment per page;
 * the last page leads on to StartActivity.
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
}
