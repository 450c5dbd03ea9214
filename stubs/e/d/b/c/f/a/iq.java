// Stand-in for the Google Mobile Ads empty ad loader.
package e.d.b.c.f.a;

public class iq {
}
