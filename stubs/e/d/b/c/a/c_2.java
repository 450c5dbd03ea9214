// Stand-in for the Google Mobile Ads ad listener; ads can't be had here, so nothing calls it.
package e.d.b.c.a;

public abstract class c_2 {

    /** The ad failed to load. */
    public void c(k error) {
    }

    /** The ad loaded. */
    public void e() {
    }
}
