// Stand-in for the Google Mobile Ads client logger: writes the message and exception to the log.
package e.d.b.c.c;

import android.util.Log;

public final class k {

    private static final String TAG = "Ads";

    private k() {
    }

    public static void s3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void G3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
