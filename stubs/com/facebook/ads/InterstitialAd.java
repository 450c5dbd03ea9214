// Stand-in for the Facebook audience network interstitial. No ad can be fetched here: a load is
// kept and never answered, so no ad is ever loaded or shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    private InterstitialLoadAdConfig loadConfig;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** Load: keeps the config; nothing is sent. */
    public void loadAd(InterstitialLoadAdConfig config) {
        loadConfig = config;
    }

    /**
     * Fixed false here, unlike the SDK, where it turns true once a load succeeds, so code that
     * checks it first never reaches show.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the ad; there is never one to show. */
    public void show() {
    }

    /** Releases the ad: the kept load is dropped. */
    public void destroy() {
        loadConfig = null;
    }

    public static class InterstitialAdLoadConfigBuilder {

        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {

        private final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
