// Stand-in for the Google Mobile Ads call that makes an ad loader builder; nothing is contacted.
package e.d.b.c.f.a;

import android.content.Context;

public class fn {

    public fn(in clientFactory, Context context, String adUnitId, r10 adapterCreator) {
    }

    /** Makes the builder; the result is a bo. */
    public Object d(Context context, boolean remote) {
        return new bo();
    }
}
