/*
 * Writes a debug-level log line tagged BackPressNotifier each time notifyBackPressed runs, and
 * keeps no state between calls.
 */
package com.syrara.speechtotext.dashboard;

import android.util.Log;

/**
 * Told of every back press on EditActivity; nothing listens, so it only logs it.
 */
public class BackPressNotifier {

    public static void notifyBackPressed() {
        Log.d("BackPressNotifier", "Back pressed");
    }
}
