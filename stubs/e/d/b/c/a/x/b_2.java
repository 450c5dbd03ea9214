// Stand-in for the Google Mobile Ads initialisation status; it carries nothing here.
package e.d.b.c.a.x;

public class b_2 {
}
