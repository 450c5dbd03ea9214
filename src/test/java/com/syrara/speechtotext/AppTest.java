/*
 * Teardown order matters: the main looper is idled first so that posted tasks, including the one
 * that clears the click flag, run now. Only then is the preferences instance nulled, so the next
 * getInstance reads the next test's Application.
 */
package com.syrara.speechtotext;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.preferences.AppPreferences;

/**
 * Base of the app's tests. The app keeps one preferences instance, and ButterKnife's click
 * debounce a flag that a posted task clears, in static state that outlives each test's Application
 * and main-looper queue: each test leaves both clean.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void resetAppState() {
        shadowOf(Looper.getMainLooper()).idle();
        AppPreferences.instance = null;
    }
}
