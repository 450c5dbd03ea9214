/*
 * Supplies the main screen's pages. Positions 0 to 6 map to FirstFragment, SaveNFragment,
 * SecondFragment, ThirdFragment, FourthFragment, FifthFragment and SixthFragment, and each request
 * creates a new instance. getCount returns page_count without checking it.
 */
package app.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MainPagerAdapter extends FragmentPagerAdapter {

    public int page_count;

    public MainPagerAdapter(Context context, FragmentManager manager, int page_count) {
        super(manager);
        this.page_count = page_count;
    }

    // Returns the page shown at the given position.
    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new FirstFragment();
            case 1:
                return new SaveNFragment();
            case 2:
                return new SecondFragment();
            case 3:
                return new ThirdFragment();
            case 4:
                return new FourthFragment();
            case 5:
                return new FifthFragment();
            case 6:
                return new SixthFragment();
        }
        // Any position outside 0 to 6 gives null, so page_count must stay at most 7.
        return null;

    }

    // Number of pages.
    @Override
    public int getCount() {
        return page_count;
    }
}
