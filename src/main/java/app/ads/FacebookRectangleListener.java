/*
 * Listener for the Facebook rectangle used when the Google native ad fails. An error only logs its
 * code under the tag FBRECTANGLE+++, and the other callbacks do nothing.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookRectangleListener implements AdListener {

    public FacebookRectangleListener(AdsHostActivity adsHostActivity) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("FBRECTANGLE+++", String.valueOf(adError.getErrorCode()));
    }

    @Override
    public void onAdLoaded(Ad ad) {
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
