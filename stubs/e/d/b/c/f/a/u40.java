// Stand-in for the Google Mobile Ads wrapper around a native ad loaded listener; it is never called.
package e.d.b.c.f.a;

import e.d.b.c.a.b0.b_2;

public class u40 {

    private final b_2.c_2 listener;

    public u40(b_2.c_2 listener) {
        this.listener = listener;
    }
}
