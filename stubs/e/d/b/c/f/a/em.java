// Stand-in for the Google Mobile Ads wrapper around an ad listener; it is never called.
package e.d.b.c.f.a;

import e.d.b.c.a.c_2;

public class em {

    private final c_2 listener;

    public em(c_2 listener) {
        this.listener = listener;
    }
}
