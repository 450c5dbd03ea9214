/*
 * Base activity that loads ads and holds back navigation until an interstitial is gone.
 * loadInterstitialAd and loadFacebookInterstitial fill admobInterstitial or facebookInterstitial,
 * and each falls back to the other when its load fails; showInterstitial shows whichever one is
 * ready. Callers set nextScreen, plus selectedText and selectedId or mainActivity, before calling
 * showInterstitial, because openNextScreen runs either at once or from the close callback of the
 * interstitial that was shown. loadNativeAd and loadBannerAd fill layouts passed in by the caller
 * and swap in Facebook views when the Google load fails; acquireClickLock throttles taps.
 */
package app.ads;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.syrara.speechtotext.R;
import com.syrara.speechtotext.dashboard.EditActivity;
import com.syrara.speechtotext.dashboard.FavActivity;
import com.syrara.speechtotext.dashboard.MainActivity;

import e.d.b.c.f.a.bo;
import e.d.b.c.f.a.em;
import e.d.b.c.f.a.fn;
import e.d.b.c.f.a.hq;
import e.d.b.c.f.a.iq;
import e.d.b.c.f.a.kn;
import e.d.b.c.f.a.lm;
import e.d.b.c.f.a.r10;
import e.d.b.c.f.a.s40;
import e.d.b.c.f.a.t40;
import e.d.b.c.f.a.u40;
import e.d.b.c.f.a.up;
import e.d.b.c.f.a.vp;

public class AdsHostActivity extends AppCompatActivity {

    /**
     * Which navigation openNextScreen performs once the interstitial step is over.
     */
    public enum NextScreen {
        OPEN_SAVE_ACTIVITY,
        OPEN_EDIT_ACTIVITY,
        CLICK_LANGUAGE
    }

    /**
     * Non-null only from a successful Google load until InterstitialCallback clears it on close or
     * on a failure to show; showInterstitial checks it first.
     */
    public e.d.b.c.a.z.a admobInterstitial;

    /**
     * Replaced on each Facebook load, with the previous instance destroyed first; showInterstitial
     * uses it only once isAdLoaded() is true.
     */
    public InterstitialAd facebookInterstitial;

    /**
     * Assigned by BannerAdListener when the Google banner fails, so the Facebook banner is
     * reachable from the activity.
     */
    public AdView facebookBanner;

    public final String logTag = AdsHostActivity.class.getSimpleName();

    // Set while a click is being handled; cleared again after a short delay
    public boolean clickLocked = false;

    // Set when clicks are intercepted such that we can continue them once an Intersitial has closed
    public NextScreen nextScreen;
    /**
     * selectedText and selectedId are read only for OPEN_EDIT_ACTIVITY. mainActivity is read
     * only for CLICK_LANGUAGE, where it must be non-null.
     */
    public String selectedText;
    public int selectedId;
    public MainActivity mainActivity;

    /**
     * Fills container with a Google native ad; if that load fails, a Facebook 250-high rectangle
     * is added to facebookRectangleParent instead. Each step that can throw RemoteException is
     * caught on its own, so a failure is logged and the later steps still run.
     */
    public void loadNativeAd(final FrameLayout container, final LinearLayout facebookRectangleParent){
        String nativeAdId = getString(R.string.NATIVE_AD_ID);
        e.d.b.c.a.m.j(this, "context cannot be null");
        r10 adapterCreator = new r10();
        bo adLoaderBuilder = (bo) new fn(kn.f.b, this, nativeAdId, adapterCreator).d(this, false);

        e.d.b.c.a.b0.b_2.c_2 nativeAdListener = new e.d.b.c.a.b0.b_2.c_2() {
            @Override
            public void a(e.d.b.c.a.b0.b_2 nativeAd) {
                // Inflated without a parent; it is attached to container only at the end of this
                // callback, after every field is bound.
                final NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ad_layout, null);

                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_icon));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                TextView headlineView = (TextView) adView.getHeadlineView();
                t40 loadedAd = (t40) nativeAd;
                String headline;
                // On RemoteException the text falls back to null, which TextView.setText shows as
                // empty text, so the ad still renders; the body and call-to-action use the same
                // pattern.
                try {
                    headline = loadedAd.a.b();
                } catch (RemoteException ex) {
                    e.d.b.c.c.k.s3("", ex);
                    headline = null;
                }
                headlineView.setText(headline);

                TextView bodyView = (TextView) adView.getBodyView();
                String body;
                try {
                    body = loadedAd.a.e();
                } catch (RemoteException ex) {
                    e.d.b.c.c.k.s3("", ex);
                    body = null;
                }
                bodyView.setText(body);

                Button callToActionView = (Button) adView.getCallToActionView();
                String callToAction = null;
                try {
                    callToAction = loadedAd.a.j();
                } catch (RemoteException ex) {
                    e.d.b.c.c.k.s3("", ex);
                }
                callToActionView.setText(callToAction);

                // Each optional part follows one rule: a null value hides its view with GONE,
                // otherwise the value is bound and the view made VISIBLE. For example,
                // nativeAd.b() returning 4.5 sets the rating bar to 4.5, while null removes the
                // bar from the layout.
                s40 icon = loadedAd.c;
                if (icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.c() == null) {
                    adView.getStoreView().setVisibility(View.GONE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.c());
                }

                if (nativeAd.b() == null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.b().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.a() == null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                adView.setNativeAd(nativeAd);

                // Clearing first keeps only the newest ad when loadNativeAd runs more than once
                // for the same container.
                container.removeAllViews();
                container.addView(adView);
            }
        };
        try {
            adLoaderBuilder.U2(new u40(nativeAdListener));
        } catch (RemoteException ex) {
            e.d.b.c.c.k.G3("Failed to add google native ad listener", ex);
        }

        // c receives the load error and e runs on success; only e makes container visible, so
        // after a failure the Facebook rectangle in facebookRectangleParent is what appears.
        e.d.b.c.a.c_2 adListener = new e.d.b.c.a.c_2() {
            @Override
            public void c(e.d.b.c.a.k loadAdError) {
                // Failed to load Google Ad, trying Facebook
                AdView rectangleView = new AdView(AdsHostActivity.this, getString(R.string.FACEBOOK_RECTANGLE_AD_ID), AdSize.RECTANGLE_HEIGHT_250);
                // The rectangle is added before it loads, and FacebookRectangleListener only logs,
                // so the view stays in the parent whether or not its load succeeds.
                facebookRectangleParent.addView(rectangleView);

                AdSettings.addTestDevice("79644d3b-f829-47c7-9731-b86a4874ada0");

                FacebookRectangleListener listener = new FacebookRectangleListener(AdsHostActivity.this);
                rectangleView.loadAd(rectangleView.buildLoadAdConfig().withAdListener(listener).build());
            }

            @Override
            public void e() {
                // Loaded Ad, make the container visible
                container.setVisibility(View.VISIBLE);
            }
        };
        try {
            adLoaderBuilder.n1(new em(adListener));
        } catch (RemoteException ex) {
            e.d.b.c.c.k.G3("Failed to set AdListener.", ex);
        }

        lm requestFactory = lm.a;
        e.d.b.c.a.d_2 adLoader;
        try {
            // Both branches assign adLoader, so the request below always has a loader to run on.
            adLoader = new e.d.b.c.a.d_2(this, adLoaderBuilder.b(), requestFactory);
        } catch (RemoteException ex) {
            e.d.b.c.c.k.s3("Failed to build AdLoader.", ex);
            iq fallbackLoader = new iq();
            adLoader = new e.d.b.c.a.d_2(this, new hq(fallbackLoader), requestFactory);
        }

        up requestBuilder = new up();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        vp adRequest = new vp(requestBuilder);
        try {
            adLoader.c.Z(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException ex) {
            e.d.b.c.c.k.s3("Failed to load ad.", ex);
        }
    }

    /**
     * nextScreen must be set before any path that reaches here, including showInterstitial and
     * both interstitials' close callbacks, because switching on a null enum throws
     * NullPointerException.
     */
    public void openNextScreen(){

        switch (nextScreen){

            case OPEN_SAVE_ACTIVITY:
                startActivity(new Intent(AdsHostActivity.this, FavActivity.class));
                break;

            case OPEN_EDIT_ACTIVITY:
                // EditActivity receives the chosen text and its id under "selected_text" and
                // "position"; request code 100 marks this request in the returned result.
                Intent intent = new Intent(AdsHostActivity.this, EditActivity.class);
                intent.putExtra("selected_text", selectedText);
                intent.putExtra("position", selectedId);
                startActivityForResult(intent, 100);
                break;

            case CLICK_LANGUAGE:
                // Resets the search UI, then toggles the language list: a visible list is hidden,
                // otherwise it is shown and the search text is cleared.
                mainActivity.searchBarLayout.setVisibility(View.GONE);
                mainActivity.topBarLayout.setVisibility(View.VISIBLE);
                mainActivity.languageAdapter.filter.filter(null);
                if (mainActivity.languageLayout.getVisibility() == View.VISIBLE) {
                    mainActivity.hideLanguageList();
                } else {
                    mainActivity.showLanguageList();
                    mainActivity.searchText.setText("");
                }
                mainActivity.languageAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Loads a Google banner with an empty request; BannerAdListener gets all three views and
     * decides which one stays visible. FacebookBannerListener calls this again when its fallback
     * fails, so while both networks fail the two loads keep alternating.
     */
    public void loadBannerAd(final LinearLayout googleBannerLayout, final com.google.android.gms.ads.AdView googleBanner, final RelativeLayout facebookRectangleParent){
        e.d.b.c.a.e_2.a requestBuilder = new e.d.b.c.a.e_2.a();
        e.d.b.c.a.e_2 adRequest = new e.d.b.c.a.e_2(requestBuilder);

        googleBanner.setAdListener(new BannerAdListener(this, googleBanner, googleBannerLayout, facebookRectangleParent));
        googleBanner.a(adRequest);
    }

    /**
     * On success, the anonymous callback's b stores the ad and attaches InterstitialCallback,
     * which navigates and reloads when the ad closes; on failure, a clears the field and tries
     * Facebook, whose onError calls back here.
     */
    public void loadInterstitialAd(){
        e.d.b.c.a.e_2.a requestBuilder = new e.d.b.c.a.e_2.a();
        e.d.b.c.a.e_2 adRequest = new e.d.b.c.a.e_2(requestBuilder);
        e.d.b.c.a.z.a.a(this, getString(R.string.INTERSTITIAL_AD_ID), adRequest,
                new e.d.b.c.a.z.b_2() {
                    @Override
                    public void b(Object interstitialAd) {
                        admobInterstitial = (e.d.b.c.a.z.a) interstitialAd;
                        admobInterstitial.b(new InterstitialCallback(AdsHostActivity.this));
                    }

                    @Override
                    public void a(e.d.b.c.a.k loadAdError) {
                        admobInterstitial = null;

                        loadFacebookInterstitial();
                    }
                });
    }

    public void loadFacebookInterstitial(){

        // This runs again after every dismissal, so the old instance is released before it is
        // replaced.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        // Instantiate a InterstitialAd object.
        facebookInterstitial = new InterstitialAd(this, "YOUR_PLACEMENT_ID");

        AdSettings.addTestDevice("fcb0f444-7eb4-4d1e-a48d-92678b4676ea");
        // Set the adListener
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(logTag, "Interstitial ad dismissed.");
                // Navigation runs before the reload; the reload installs a new instance that is
                // not yet loaded, so showInterstitial skips Facebook until that load finishes.
                openNextScreen();
                loadFacebookInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());

                loadInterstitialAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookInterstitial.buildLoadAdConfig()
                .withAdListener(listener)
                .build();

        facebookInterstitial.loadAd(loadAdConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts loading at once so that an interstitial may be ready by the first
        // showInterstitial call.
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook interstitial before the activity is torn down.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        super.onDestroy();
    }

    public void applyStatusBarColor() {
        // setStatusBarColor exists only from API 21; from API 23 the theme-aware getColor overload
        // is used, on 21 and 22 the older one, and below 21 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorTitle, getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorTitle));
        }
    }

    // Shows whichever interstitial is ready; without one, continues to the next screen directly
    public void showInterstitial() {
        // Google is checked first, and a Facebook ad that is still loading counts as not ready.
        // Once an ad is shown, navigation waits for its close callback: InterstitialCallback.a or
        // onInterstitialDismissed.
        if (admobInterstitial != null) {
            admobInterstitial.d(this);

        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {

            facebookInterstitial.show();

        } else {
            openNextScreen();
        }
    }

    /**
     * Returns true only for the first call in a 1.5 s window. For example, taps at 0 ms and 800 ms
     * give true and false, and a tap at 1600 ms gives true again. new Handler() binds to the
     * calling thread's Looper, so this must be called on a thread that has one, such as the main
     * thread.
     */
    public boolean acquireClickLock() {
        if (clickLocked) return false;
        clickLocked = true;

        // Release the lock after 1.5 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickLocked = false;
            }
        }, 1500);

        return true;
    }
}
