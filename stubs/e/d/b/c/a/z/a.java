// Stand-in for the Google Mobile Ads interstitial. No ad can be fetched here: a load is kept and
// never answered, so no instance is ever handed out.
package e.d.b.c.a.z;

import android.app.Activity;
import android.content.Context;

import e.d.b.c.a.e_2;
import e.d.b.c.a.j;

public abstract class a {

    private static e_2 pendingRequest;

    /** Load: keeps the latest request; the callback is never answered. */
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        pendingRequest = request;
    }

    /** Sets the full-screen content callback. */
    public abstract void b(j callback);

    /** Shows the ad. */
    public abstract void d(Activity activity);
}
