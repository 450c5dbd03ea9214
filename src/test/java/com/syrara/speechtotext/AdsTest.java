/*
 * Calls the app's ad classes' callbacks directly on a MainActivity that Robolectric sets up with
 * overlay drawing allowed. The banner test sends a failure into BannerAdListener, expects the
 * first banner hidden and facebookBanner placed in its container, then sends a load into
 * FacebookBannerListener. The interstitial test expects showInterstitial to open the chosen screen
 * at once while admobInterstitial is null, but to hold off while a stub is set until
 * InterstitialCallback's callback runs.
 */
package com.syrara.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.syrara.speechtotext.dashboard.FavActivity;
import com.syrara.speechtotext.dashboard.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import app.ads.AdsHostActivity;
import app.ads.BannerAdListener;
import app.ads.FacebookBannerListener;
import app.ads.InterstitialCallback;

/** Job 25: the app's own ad code, with the networks' answers delivered as they would come. */
public class AdsTest extends AppTest {

    private MainActivity start() {
        // With overlay drawing allowed, starting MainActivity does not open the overlay settings
        // screen; MainScreenTest shows that it does otherwise.
        ShadowSettings.setCanDrawOverlays(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void failedGoogleBannerSwapsInFacebookBannerThatShowsWhenLoaded() {
        MainActivity activity = start();
        new BannerAdListener(activity, activity.bannerAdView, activity.facebookBannerView, activity.customBanner)
                .c(new e.d.b.c.a.k());
        assertEquals(View.GONE, activity.bannerAdView.getVisibility());
        assertEquals(View.VISIBLE, activity.customBanner.getVisibility());
        // Checking the last child means facebookBanner must have been added after anything already
        // in the container.
        assertSame(activity.facebookBanner, activity.facebookBannerView.getChildAt(activity.facebookBannerView.getChildCount() - 1));

        new FacebookBannerListener(activity, activity.customBanner, activity.facebookBannerView, activity.bannerAdView)
                .onAdLoaded(null);
        assertEquals(View.VISIBLE, activity.facebookBannerView.getVisibility());
        assertEquals(View.GONE, activity.customBanner.getVisibility());
    }

    @Test
    public void navigationWaitsForInterstitialOnlyWhileOneIsLoaded() {
        MainActivity activity = start();
        activity.nextScreen = AdsHostActivity.NextScreen.OPEN_SAVE_ACTIVITY;
        // With no interstitial held, showInterstitial goes straight to the screen that nextScreen
        // names, here FavActivity.
        activity.showInterstitial();
        assertEquals(FavActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        final boolean[] shown = {false};
        // The stub's d only records that it ran, and its b ignores what it is given.
        activity.admobInterstitial = new e.d.b.c.a.z.a() {
            @Override
            public void b(e.d.b.c.a.j callback) {
            }

            @Override
            public void d(Activity host) {
                shown[0] = true;
            }
        };
        activity.showInterstitial();
        assertTrue(shown[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The static pendingRequest is read before the callback so the test can tell afterwards
        // that a different object has taken its place.
        Object request = ReflectionHelpers.getStaticField(e.d.b.c.a.z.a.class, "pendingRequest");
        new InterstitialCallback(activity).a();
        assertEquals(FavActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.admobInterstitial);
        assertNotSame(request, ReflectionHelpers.getStaticField(e.d.b.c.a.z.a.class, "pendingRequest"));
    }
}
