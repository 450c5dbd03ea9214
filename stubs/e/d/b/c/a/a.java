// Stand-in for the Google Mobile Ads ad error; no ad call is made here, so none is ever reported.
package e.d.b.c.a;

public class a {
}
