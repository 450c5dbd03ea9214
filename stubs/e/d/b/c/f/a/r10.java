// Stand-in for the Google Mobile Ads mediation adapter creator; there are no adapters here.
package e.d.b.c.f.a;

public class r10 {
}
