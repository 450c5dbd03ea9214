// Stand-in for the Google Mobile Ads ad request and its builder; requests are never sent.
package e.d.b.c.a;

public class e_2 {

    public e_2(e_2.a builder) {
    }

    /** The request builder. */
    public static class a {
    }
}
