// Stand-in for the Google Mobile Ads native ad and its loaded listener; no ad arrives here.
package e.d.b.c.a.b0;

public abstract class b_2 {

    /** The advertiser, or null. */
    public abstract String a();

    /** The star rating, or null. */
    public abstract Double b();

    /** The store, or null. */
    public abstract String c();

    /** Called when a native ad has loaded; never called here. */
    public interface c_2 {

        void a(b_2 nativeAd);
    }
}
