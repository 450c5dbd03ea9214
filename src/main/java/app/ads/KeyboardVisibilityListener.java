/*
 * Holds the MainActivity it was built with, so it can be passed wherever a g.a.a.a.d_2 is
 * required.
 */
package app.ads;

import com.syrara.speechtotext.dashboard.MainActivity;

/**
 * Only keeps the activity reference; the class declares no methods of its own.
 */
public class KeyboardVisibilityListener implements g.a.a.a.d_2 {

    public final MainActivity activity;

    public KeyboardVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

}
