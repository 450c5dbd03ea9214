// Stand-in for the Google Mobile Ads client registry: its one instance hands out the client factory.
package e.d.b.c.f.a;

public class kn {

    public static final kn f = new kn();

    public final in b = new in();
}
