// Stand-in for the push notification library; its server can't be had here, so initialising only
// records the settings and nothing is sent.
package e.f;

import android.content.Context;

public final class r1 {

    private static e_2 settings;

    private r1() {
    }

    /** Starts the initialisation builder. */
    public static e_2 B(Context context) {
        return new e_2();
    }

    /** How a notification is shown while the app is in focus. */
    public enum l {
        Notification
    }

    /** The initialisation builder. */
    public static class e_2 {

        private l inFocusDisplay;
        private boolean unsubscribeWhenNotificationsDisabled;

        public e_2 a(l inFocusDisplay) {
            this.inFocusDisplay = inFocusDisplay;
            return this;
        }

        public e_2 c(boolean unsubscribe) {
            this.unsubscribeWhenNotificationsDisabled = unsubscribe;
            return this;
        }

        /** Initialises with these settings; nothing is sent. */
        public void b() {
            synchronized (r1.class) {
                settings = this;
            }
        }
    }
}
