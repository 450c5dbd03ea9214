/*
 * Exercises FloatingViewService directly. Each test creates the service with overlay drawing
 * allowed, acts through its views with performClick or synthesized touches, and reads results from
 * Robolectric's shadows of the window manager, speech recognizer, clipboard and started intents,
 * and from the save table. windows lists the added views, touch feeds the small bubble,
 * addRecognizer registers a recognizer activity, speak stores a language code and taps speak, and
 * results delivers recognized text. The tests cover drag and tap, language mapping, copy, save and
 * share with their empty-text guards, and removal.
 */
package com.syrara.speechtotext;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.syrara.speechtotext.service.FloatingViewService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.DatabaseHelper;

/** Jobs 21-24: the floating bubble service, with its language mapping and empty-text guards. */
public class FloatingBubbleTest extends AppTest {
    /**
     * JUnit makes a new instance for each test, so start fills these fresh every time.
     */
    Application app;
    ServiceController<FloatingViewService> controller;
    FloatingViewService service;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // Set before create; the first test expects the overlay window to be added already once
        // create returns.
        ShadowSettings.setCanDrawOverlays(true);
        // Only create runs here; the removal test calls onStartCommand by hand.
        controller = Robolectric.buildService(FloatingViewService.class).create();
        service = controller.get();
    }

    List<View> windows() {
        // The shadow window manager keeps the views added to it in order, so index 0 is the first
        // window the service added.
        return ((ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    void touch(int action, float x, float y) {
        // A freshly obtained event also reports the given x and y as its raw coordinates, and the
        // drag listeners read those.
        service.hiddenSpeechLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    void addRecognizer() {
        // A made-up activity registered with a RECOGNIZE_SPEECH filter in the DEFAULT category,
        // which implicit activity intents must match to resolve.
        ComponentName cn = new ComponentName("com.example.voice", "com.example.voice.Recognize");
        IntentFilter filter = new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cn);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cn, filter);
    }

    /** Taps speak with the stored code: the LANGUAGE extra sent ("null" when none), or null when not listening. */
    String speak(String code) {
        // commit writes synchronously, so the tap that follows already sees the new code.
        TextApplication.preferences.sharedPreferences.edit().putString("language_code", code).commit();
        service.speechLayout.performClick();
        Intent sent = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent();
        return sent == null ? null : String.valueOf(sent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    void results(String text) {
        Bundle b = new Bundle();
        // RESULTS_RECOGNITION takes a list; one entry is enough for the service to append.
        b.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        // Calls the listener that the service registered on the latest recognizer, as the platform
        // would once speech ends.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(b);
    }

    @Test
    public void overlayIsAddedDraggedAndTapped() {
        View added = windows().get(0);
        assertSame(service.floatingView, added);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) added.getLayoutParams();
        // TYPE_APPLICATION_OVERLAY is the window type for drawing over other apps on current
        // Android.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);

        // Down at 10,10 and a move to 60,90 shift the window by 50 and 80, hence x 50 and y 80
        // from a start of 0,0. The release at 60,90 is over 10 pixels from the down, so it is no
        // tap and the panel stays gone.
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 60, 90);
        touch(MotionEvent.ACTION_UP, 60, 90);
        // the window's own attributes, which only updateViewLayout changes
        WindowManager.LayoutParams window = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(added, "getViewRootImpl"), "mWindowAttributes");
        assertEquals(50, window.x);
        assertEquals(80, window.y);
        assertEquals(View.GONE, service.speechPanel.getVisibility());

        // Down and up at the same point is a tap, and this tap opens the panel.
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        touch(MotionEvent.ACTION_UP, 5, 5);
        assertEquals(View.VISIBLE, service.speechPanel.getVisibility());
        service.textView.setText("kept");
        // Closing hides only the panel: the bubble stays on screen and the text is kept.
        service.closeLayout.performClick();
        assertEquals(View.GONE, service.speechPanel.getVisibility());
        assertEquals(View.VISIBLE, service.floatingView.getVisibility());
        assertEquals("kept", service.textView.getText().toString());
        // Two more taps check that the bubble keeps toggling the panel after the close control has
        // been used.
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        touch(MotionEvent.ACTION_UP, 5, 5);
        assertEquals(View.VISIBLE, service.speechPanel.getVisibility());
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        touch(MotionEvent.ACTION_UP, 5, 5);
        assertEquals(View.GONE, service.speechPanel.getVisibility());
    }

    @Test
    public void speechUsesStoredLanguageAppendsResultsAndStopsOnError() {
        addRecognizer();
        // de is sent as de-DE, and the gif shows while the service listens.
        assertEquals("de-DE", speak("de"));
        assertEquals(View.VISIBLE, service.gifImage.getVisibility());
        results("hallo");
        // The result is added after a single space even when the text was empty, hence the leading
        // space.
        assertEquals(" hallo", service.textView.getText().toString());
        assertEquals(View.GONE, service.gifImage.getVisibility());

        // Kept so the test can check that a second speak destroys it before listening again.
        SpeechRecognizer first = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        speak("de");
        assertTrue(shadowOf(first).isDestroyed());
        // After an error the gif hides, and a late result on that same recognizer leaves the text
        // at " hallo".
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(View.GONE, service.gifImage.getVisibility());
        results("late");
        assertEquals(" hallo", service.textView.getText().toString());
    }

    @Test
    public void languageMappingAndUnsupportedCodes() {
        addRecognizer();
        // Some codes are rewritten (no to nb-NO, pt to pt-BR, co to co-FR), while cy, fi and yo
        // send no recognizer intent at all.
        assertEquals("nb-NO", speak("no"));
        assertEquals("pt-BR", speak("pt"));
        assertEquals("co-FR", speak("co"));
        assertNull(speak("cy"));
        assertNull(speak("fi"));
        // The refusal is reported through the overlay's own toastText view.
        assertEquals(View.VISIBLE, service.toastText.getVisibility());
        assertEquals("This language doesn't support", service.toastText.getText().toString());
        assertNull(speak("yo"));
    }

    @Test
    public void copySaveAndShareText() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        service.textView.setText("copy me");
        // Copy puts the text on the clipboard and then empties the field.
        service.copyLayout.performClick();
        assertEquals("copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("", service.textView.getText().toString());

        service.textView.setText("save me");
        service.saveLayout.performClick();
        // DatabaseHelper opens the same SaveTable the service writes. A count of one shows that
        // the earlier copy added no row.
        Cursor c = new DatabaseHelper(app).getReadableDatabase().rawQuery("select NAME from SaveTable", null);
        assertTrue(c.moveToFirst());
        assertEquals("save me", c.getString(0));
        assertEquals(1, c.getCount());
        assertEquals("", service.textView.getText().toString());

        service.textView.setText("share me");
        service.shareLayout.performClick();
        // The service is not an activity, so its share intent is found on the application's
        // started-activity queue, and it is a bare send intent with no chooser around it.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("share me", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emptyTextIsRefused() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        for (View control : new View[] {service.copyLayout, service.saveLayout, service.shareLayout}) {
            // Clearing toastText before each click proves that each control wrote the message
            // itself.
            service.toastText.setText("");
            control.performClick();
            assertEquals("Text not found", service.toastText.getText().toString());
        }
        // An empty field leaves no clip, no saved row and no started activity.
        assertFalse(clipboard.hasPrimaryClip());
        Cursor c = new DatabaseHelper(app).getReadableDatabase().rawQuery("select NAME from SaveTable", null);
        assertEquals(0, c.getCount());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void removeHidesStopsAndDoesNotRestart() {
        // Speak is tapped first so that a recognizer exists for the final destroyed check.
        service.speechLayout.performClick();
        service.removeLayout.performClick();
        assertEquals(View.GONE, service.floatingView.getVisibility());
        assertEquals(View.GONE, service.speechPanel.getVisibility());
        assertEquals(View.GONE, service.removeLayout.getVisibility());
        // The stop request shows up on the application's stopped-service queue.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(FloatingViewService.class.getName(), stopped.getComponent().getClassName());

        // A later start command must not start anything further.
        service.onStartCommand(new Intent(app, FloatingViewService.class), 0, 1);
        assertNull(shadowOf(app).getNextStartedService());

        // Destroying the service removes its overlay window and destroys the recognizer.
        controller.destroy();
        assertTrue(windows().isEmpty());
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());
    }
}
