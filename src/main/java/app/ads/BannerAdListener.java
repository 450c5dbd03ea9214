/*
 * Listens to a Google banner load and switches among three views: adView for the Google banner,
 * adContainer for a Facebook fallback, and placeholderLayout while neither is showing. On failure,
 * c hides the first two, shows the placeholder, and stores a new 50-high Facebook banner in
 * adActivity.facebookBanner. It then adds that banner to adContainer and loads it with a
 * FacebookBannerListener. On success, e leaves only the Google banner visible.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.syrara.speechtotext.R;

public class BannerAdListener extends e.d.b.c.a.c_2 {
    public final AdsHostActivity adActivity;
    public final AdView adView;
    public final LinearLayout adContainer;
    public final RelativeLayout placeholderLayout;

    public BannerAdListener(AdsHostActivity adActivity, AdView adView,
                            LinearLayout adLayout, RelativeLayout placeholderLayout) {
        this.adActivity = adActivity;
        this.adView = adView;
        this.adContainer = adLayout;
        this.placeholderLayout = placeholderLayout;
    }

    @Override
    public void c(e.d.b.c.a.k adError) {
        // Failed to load Google Ad, trying Facebook
        adView.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.VISIBLE);


        adActivity.facebookBanner = new com.facebook.ads.AdView(adActivity, adActivity.getString(R.string.FACEBOOK_BANNER_AD_ID), AdSize.BANNER_HEIGHT_50);

        AdSettings.addTestDevice("e7d4675b-dcbc-460d-b2ed-5af8538fe595");

        // Add the ad view to your activity layout
        adContainer.addView(adActivity.facebookBanner);
        // Request an ad
        FacebookBannerListener listener = new FacebookBannerListener(adActivity, placeholderLayout, adContainer, adView);
        adActivity.facebookBanner.loadAd(adActivity.facebookBanner.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    public void e() {
        adView.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.GONE);
    }
}
