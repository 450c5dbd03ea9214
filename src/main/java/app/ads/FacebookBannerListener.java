/*
 * Listens to the Facebook banner that stands in for a failed Google banner. On error it shows the
 * placeholder, hides both ad views and calls adActivity.loadBannerAd, so Google is tried again. On
 * load it shows adContainer with the Facebook banner and hides the other two. Clicks and
 * impressions are ignored.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class FacebookBannerListener implements AdListener {

    public final AdsHostActivity adActivity;
    public final RelativeLayout placeholderLayout;
    public final LinearLayout adContainer;
    public final AdView adView;

    public FacebookBannerListener(AdsHostActivity adActivity, RelativeLayout placeholderLayout,
                                  LinearLayout adContainer, AdView adView) {
        this.adActivity = adActivity;
        this.placeholderLayout = placeholderLayout;
        this.adContainer = adContainer;
        this.adView = adView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failed to load Facebook Ad, trying Google
        placeholderLayout.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);

        // Passes the same three views back, so the new BannerAdListener switches the same layouts.
        adActivity.loadBannerAd(adContainer, adView, placeholderLayout);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Loaded Ad, make the container visible
        adContainer.setVisibility(View.VISIBLE);

        placeholderLayout.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
