// Stand-in for the Google Mobile Ads load error; loads are never answered here, so none is reported.
package e.d.b.c.a;

public class k extends a {
}
