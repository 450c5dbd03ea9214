// Stand-in for the Google Mobile Ads request built from an up.
package e.d.b.c.f.a;

public class vp {

    public vp(up builder) {
    }
}
