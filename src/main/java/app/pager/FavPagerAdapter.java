/*
 * Supplies the two pages of the favorites screen: position 0 builds a FavoriteListFragment and
 * position 1 builds a SaveListFragment, each given the adapter passed to the constructor. getCount
 * reports page_count as given, with no check against these two positions.
 */
package app.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syrara.speechtotext.adapter.FavoriteAdapterList;
import com.syrara.speechtotext.adapter.SaveAdapterList;

public class FavPagerAdapter extends FragmentPagerAdapter {

    public int page_count;
    public SaveAdapterList saveAdapter;
    public FavoriteAdapterList favAdapter;

    public FavPagerAdapter(Context context,
                           FragmentManager manager,
                           int page_count,
                           SaveAdapterList saveAdapter,
                           FavoriteAdapterList favAdapter) {
        super(manager);
        this.page_count = page_count;
        this.saveAdapter = saveAdapter;
        this.favAdapter = favAdapter;
    }

    // Returns the page shown at the given position.
    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new FavoriteListFragment(favAdapter);
            case 1:
                return new SaveListFragment(saveAdapter);
        }
        // Positions other than 0 and 1 return null, so page_count must not exceed 2.
        return null;

    }

    // Number of pages.
    @Override
    public int getCount() {
        return page_count;
    }
}
