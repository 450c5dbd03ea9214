/*
 * Handles tab changes on the favorites screen by moving the FavActivity pager to the chosen page
 * and recording it in currentTab. Position 0 gives the favorites header the highlighted colour and
 * shape and reloads favorites. Any other position highlights the saved header and reloads saved
 * entries. In both cases the edit panel is hidden afterward.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.syrara.speechtotext.R;
import com.syrara.speechtotext.dashboard.FavActivity;

public class FavTabListener implements TabLayout.OnTabSelectedListener {

    public final FavActivity activity;

    public FavTabListener(FavActivity activity) {
        this.activity = activity;
    }

    // Tab selected: switches the page, restyles both tab headers and reloads the shown list.
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        activity.viewPager.setCurrentItem(tab.getPosition());
        // currentTab is assigned before the test, so it is recorded whichever branch runs.
        if ((activity.currentTab = tab.getPosition()) == 0) {
            activity.favText.setTextColor(ContextCompat.getColor(activity, R.color.white));
            activity.saveText.setTextColor(ContextCompat.getColor(activity, R.color.colorTitle));
            activity.saveLayout.setBackground(activity.getResources().getDrawable(R.drawable.half_capsule_shape_right_side_bg_color));
            activity.favLayout.setBackground(activity.getResources().getDrawable(R.drawable.half_capsule_shape_left_side_theme_color));
            activity.loadFavorites();
        } else {
            activity.favText.setTextColor(ContextCompat.getColor(activity, R.color.colorTitle));
            activity.saveText.setTextColor(ContextCompat.getColor(activity, R.color.white));
            activity.saveLayout.setBackground(activity.getResources().getDrawable(R.drawable.half_capsule_shape_right_side_theme_color));
            activity.favLayout.setBackground(activity.getResources().getDrawable(R.drawable.half_capsule_shape_left_side_bg_color));
            activity.loadSaved();
        }
        // Hiding editLayout after every switch stops an edit panel opened on one list from staying
        // visible over the other list.
        activity.editLayout.setVisibility(View.GONE);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does nothing, so the list is not reloaded then.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
