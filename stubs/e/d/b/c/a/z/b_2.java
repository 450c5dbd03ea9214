// Stand-in for the Google Mobile Ads interstitial load callback; loads are never answered here, so
// nothing calls it.
package e.d.b.c.a.z;

import e.d.b.c.a.k;

public abstract class b_2 {

    /** The ad loaded; the argument is an e.d.b.c.a.z.a. */
    public void b(Object interstitialAd) {
    }

    /** The ad failed to load. */
    public void a(k error) {
    }
}
