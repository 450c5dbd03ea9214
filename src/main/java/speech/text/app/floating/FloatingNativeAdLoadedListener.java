/*
 * Inflates the native ad layout with the service as context, points the NativeAdView at its
 * headline TextView and fills that with the ad's headline. It then binds the ad with setNativeAd
 * and makes the result the container's only child.
 */
package speech.text.app.floating;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.syrara.speechtotext.R;
import com.syrara.speechtotext.service.FloatingViewService;

import e.d.b.c.f.a.t40;

/**
 * Puts a loaded native ad, with its headline, into the overlay's ad container.
 */
public class FloatingNativeAdLoadedListener implements e.d.b.c.a.b0.b_2.c_2 {

    public final FloatingViewService service;
    public final FrameLayout container;

    public FloatingNativeAdLoadedListener(FloatingViewService service, FrameLayout container) {
        this.service = service;
        this.container = container;
    }

    @Override
    public void a(e.d.b.c.a.b0.b_2 nativeAd) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(service).inflate(R.layout.native_ad_layout, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        String headline;
        try {
            headline = ((t40) nativeAd).a.b();
        } catch (RemoteException ex) {
            e.d.b.c.c.k.s3("", ex);
            // When reading the headline throws RemoteException, the headline falls back to null,
            // which TextView.setText shows as empty text; the ad is still bound and shown.
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);
        adView.setNativeAd(nativeAd);
        // Removing the old children first means a later ad replaces the earlier one instead of
        // stacking beside it.
        container.removeAllViews();
        container.addView(adView);
    }
}
