// Stand-in for the Google Mobile Ads full-screen content callback; no interstitial is ever shown
// here, so nothing calls it.
package e.d.b.c.a;

public abstract class j {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a error) {
    }
}
