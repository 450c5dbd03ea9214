// Stand-in for the Google Mobile Ads request parcel factory: the request itself is the parcel.
package e.d.b.c.f.a;

import android.content.Context;

public class lm {

    public static final lm a = new lm();

    public Object a(Context context, vp request) {
        return request;
    }
}
