/*
 * Shows an onboarding slider of seven tab pages, with a row of dot indicators and a proceed button
 * that appears only on the last page. It also handles the answer to the microphone permission
 * request. onCreate binds the views, adds the tabs and passes the tab count to the pager adapter.
 * It then links pager and tabs both ways: a swipe selects a tab, and selecting a tab moves the
 * pager, shows or hides proceed and repaints the dots. The first addTab selects tab 0 before the
 * listener exists, so dots[0] is made active separately at the end. The proceed click is set up by
 * InstructionActivity_ViewBinding, which sends the request code 100 handled here.
 */
package com.syrara.speechtotext.dashboard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syrara.speechtotext.R;

import app.ads.AdsHostActivity;
import app.pager.MainPagerAdapter;

public class InstructionActivity extends AdsHostActivity {

    @BindView(R.id.tv_tab_layout)
    @SuppressLint("NonConstantResourceId")
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    @SuppressLint("NonConstantResourceId")
    public ViewPager viewPager;
    @BindView(R.id.ll_slider_dots)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout dotsLayout;
    @BindView(R.id.cv_proceed)
    @SuppressLint("NonConstantResourceId")
    public CardView proceedView;
    /**
     * There is one indicator per adapter page, and its index matches the pager position.
     */
    public ImageView[] dots;
    public int slideCount;
    public MainPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
        ButterKnife.bind(this);
        applyStatusBarColor();

        // Seven tabs are added, and their count, 7, is what the adapter receives and what position
        // 6 in the listener refers to.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("a");
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText("b");
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText("c");
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText("a");
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText("b");
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText("c");
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText("a");
        tabLayout.addTab(tab);

        // GRAVITY_FILL spreads the seven tabs over the full width instead of letting them scroll.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // A swipe selects the matching tab through this listener; the tab listener then calls
        // setCurrentItem for the page already shown.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The proceed button is shown only on the last slide
                if (tab.getPosition() == 6) {
                    proceedView.setVisibility(View.VISIBLE);
                } else {
                    proceedView.setVisibility(View.GONE);
                }
                // This call is what moves the pager when a tab is tapped; after a swipe it asks
                // for the current item again.
                viewPager.setCurrentItem(tab.getPosition());
                try {
                    // All seven dots are reset to inactive before the chosen one is set active; if
                    // dots has fewer entries, indexing past its end throws and the empty catch
                    // ends the reset there.
                    for (int i = 0; i < 7; i++) {
                        if (dots.length >= i) {
                            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                        }
                    }
                } catch (Exception ignored) {

                }
                // Setting the selected dot after the reset leaves exactly one active dot when the
                // array covers all seven positions.
                dots[tab.getPosition()].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);


        // The number of dots comes from the adapter's page_count, not from the tab count.
        slideCount = pagerAdapter.page_count;
        // Index 0 to slideCount - 1, one slot per adapter page.
        dots = new ImageView[slideCount];
        try {
            for (int i = 0; i < slideCount; i++) {
                if (dots.length >= i) {
                    dots[i] = new ImageView(this);
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    // setMargins takes pixels, so adjacent dots sit 16 px apart (8 on each side).
                    params.setMargins(8, 0, 8, 0);
                    // Dots are added in index order, so each dot's place in dotsLayout matches its
                    // pager page.
                    dotsLayout.addView(dots[i], params);
                }
            }
        } catch (Exception ignored) {

        }
        // Page 0 starts out active. This needs page_count to be at least 1.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));


    }


    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        try {
            // Request code 100 is the one the proceed button uses. If the mic is denied, it is
            // asked for again, unless the user chose not to be asked again. An empty grantResults
            // array ends in the ignored exception.
            if (requestCode == 100) {

                // Only the first result is read, because this request code asks for RECORD_AUDIO
                // alone.
                boolean mic = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!mic && shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    // Nothing happens on a grant; the user has to tap proceed again to move on.
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
