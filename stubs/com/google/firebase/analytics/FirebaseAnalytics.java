// Stand-in for the analytics client; its server can't be had here, so it only keeps its setting
// and nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private boolean collectionEnabled;

    private FirebaseAnalytics() {
    }

    /** The one instance for the app. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // The context is ignored here; the SDK uses it to set up its client.
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
