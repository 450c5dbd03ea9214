// Stand-in for the Google Mobile Ads entry points: a null check and an initialisation that
// contacts nothing.
package e.d.b.c.a;

import android.content.Context;

public final class m {

    private m() {
    }

    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T j(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Initialises; there is nothing to start here, so the listener is answered at once. */
    public static void n(Context context, e.d.b.c.a.x.c_2 listener) {
        if (listener != null) {
            // The listener is answered at once on this thread, whereas Google Mobile Ads answers
            // later, once initialisation completes.
            listener.a(new e.d.b.c.a.x.b_2());
        }
    }
}
