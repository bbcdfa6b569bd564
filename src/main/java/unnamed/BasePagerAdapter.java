package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of fragments for a ViewPager; subclasses supply the fragments and their titles.
 */
public abstract class BasePagerAdapter extends FragmentPagerAdapter {
	public BasePagerAdapter(FragmentManager fm) {
		super(fm);
	}
}
