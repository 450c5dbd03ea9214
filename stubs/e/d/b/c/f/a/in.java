// Stand-in for the Google Mobile Ads client factory; there is no client to reach here.
package e.d.b.c.f.a;

public class in {
}
