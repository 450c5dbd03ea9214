/*
 * Starts MainActivity through Robolectric with overlay drawing and the microphone allowed unless a
 * test changes that first, and drives it by clicking views by id and reading shadows of toasts,
 * clipboard, package manager, started activities and services, and the save table. tap idles the
 * main looper around each click, speak returns the recognizer intent a speak tap started,
 * filterAndWait polls until the language adapter reaches a count, and languageRow lays the list
 * out so a row holder exists. Tests cover the first-start guide and overlay request, speech input,
 * copy, share and save, favourites, language picking and search, the more menu, back handling and
 * the own banner.
 */
package com.syrara.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrara.speechtotext.adapter.LanguagesListAdapter;
import com.syrara.speechtotext.dashboard.FavActivity;
import com.syrara.speechtotext.dashboard.MainActivity;
import com.syrara.speechtotext.service.FloatingViewService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.database.DatabaseHelper;

/** Jobs 4 to 14: the main screen. */
public class MainScreenTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantDevicePermissions() {
        // Both are allowed by default; tests that need otherwise change them first thing.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling before the click lets an earlier click's debounce flag clear, and idling after lets
     * anything the click posted finish before the assertions.
     */
    private static void tap(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Walks the view tree for a TextView with exactly this text. isShown requires the view and all
     * of its ancestors to be visible, so text inside a hidden layout does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private void installRecognizer() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.recognizer";
        info.activityInfo.name = "org.example.recognizer.Recognize";
        // Until this is registered, speak is refused with the unsupported-speech toast, as
        // speakAsksForMicrophoneNeedsNetworkAndAppendsResult shows.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), info);
    }

    /** The recognizer intent the speak control started, or null when it started none. */
    private static Intent speak(MainActivity activity) {
        // Toasts are reset so a toast seen afterwards can only come from this tap.
        ShadowToast.reset();
        tap(activity, R.id.rl_speech);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) return null;
        // Every recognizer start must use request code 1000.
        assertEquals(1000, started.requestCode);
        return started.intent;
    }

    private static void filterAndWait(MainActivity activity, String text, int expected) throws InterruptedException {
        activity.searchText.setText(text);
        // The filter publishes from a worker thread, so this polls up to 100 rounds of 20 ms,
        // about two seconds, and idles the main looper each round so the published results reach
        // the adapter.
        for (int i = 0; i < 100 && activity.languageAdapter.getItemCount() != expected; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(expected, activity.languageAdapter.getItemCount());
    }

    private static RecyclerView.ViewHolder languageRow(MainActivity activity, int position) {
        RecyclerView list = activity.languageListRecyclerView;
        // Scrolling alone binds no rows; measuring and laying out at 1080 by 1920 makes the
        // RecyclerView create the holder for that position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void openingShowsGuideOnceAsksForOverlayAndStartsBubble() {
        // Without overlay drawing, the first start must open the overlay settings and hold back
        // the bubble until that screen returns.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity first = start();
        assertTrue(shows(first.getWindow().getDecorView(), "Tap to Speak"));
        // The guide sets the intro flag, which is why the second start below skips it.
        assertTrue(TextApplication.preferences.sharedPreferences.getBoolean("intro", false));
        assertEquals("English", first.languageText.getText().toString());
        // With nothing stored, the language shows as English and the full list holds 103 entries.
        assertEquals(103, first.languageAdapter.getItemCount());
        ShadowActivity.IntentForResult settings = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());
        assertNull(shadowOf(app).getNextStartedService());
        // Even a cancelled result starts the service, though drawing is still not allowed at this
        // point.
        shadowOf(first).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(FloatingViewService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        ShadowSettings.setCanDrawOverlays(true);
        // With drawing allowed and the intro already seen, the service starts straight away and no
        // guide shows.
        MainActivity later = start();
        assertFalse(shows(later.getWindow().getDecorView(), "Tap to Speak"));
        assertEquals(FloatingViewService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void speakAsksForMicrophoneNeedsNetworkAndAppendsResult() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = start();
        tap(activity, R.id.rl_speech);
        // 200 is the microphone request code on this screen, unlike 100 on the instruction slides.
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Cleared so the later checks see only what speak starts.
        shadowOf(activity).clearNextStartedActivities();

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network counts as offline; the real info is kept so it can be restored.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(speak(activity));
        assertEquals(app.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Online but with no recognizer installed, speak is refused with a different toast.
        assertNull(speak(activity));
        assertEquals("Your System Don't Support Speech Input", ShadowToast.getTextOfLatestToast());

        installRecognizer();
        Intent recognize = speak(activity);
        assertEquals("en-US", recognize.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        activity.speechText.setText("hello");
        // Only the first result, world, is appended, after a space.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("world", "word")));
        shadowOf(activity).receiveResult(recognize, Activity.RESULT_OK, result);
        assertEquals("hello world", activity.speechText.getText().toString());
    }

    @Test
    public void languageCodeMapsToRecognizerLocaleOrIsRefused() {
        installRecognizer();
        // de, no and pt get region tags, while zh is passed through unchanged.
        String[][] cases = {{"de", "de-DE"}, {"no", "nb-NO"}, {"pt", "pt-BR"}, {"zh", "zh"}};
        for (String[] c : cases) {
            TextApplication.preferences.sharedPreferences.edit().putString("language_code", c[0]).commit();
            Intent recognize = speak(start());
            assertNotNull(c[0], recognize);
            assertEquals(c[0], c[1], recognize.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        }
        // fi is refused with the same toast as a missing recognizer.
        TextApplication.preferences.sharedPreferences.edit().putString("language_code", "fi").commit();
        assertNull(speak(start()));
        assertEquals("Your System Don't Support Speech Input", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextIsRefusedByCopyShareAndSave() {
        MainActivity activity = start();
        for (int control : new int[]{R.id.ll_copy, R.id.ll_share, R.id.ll_save}) {
            ShadowToast.reset();
            tap(activity, control);
            assertEquals("Text not found...", ShadowToast.getTextOfLatestToast());
        }
        // An empty field leaves no clip, no started activity and no saved row.
        assertFalse(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, new DatabaseHelper(app).getReadableDatabase().rawQuery("select * from SaveTable", null).getCount());
    }

    @Test
    public void copyPutsTextOnClipboard() {
        MainActivity activity = start();
        activity.speechText.setText("copy me");
        tap(activity, R.id.ll_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareSendsPlainTextOncePerClickLock() {
        MainActivity activity = start();
        activity.speechText.setText("share me");
        tap(activity, R.id.ll_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("share me", send.getStringExtra(Intent.EXTRA_TEXT));

        // A second tap at once is swallowed by the click lock. tap's idle runs only tasks already
        // due, so the lock stays set until 1600 ms of looper time pass, and then the next tap goes
        // through.
        tap(activity, R.id.ll_share);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        tap(activity, R.id.ll_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void saveAddsRowAndEmptiesField() {
        MainActivity activity = start();
        activity.speechText.setText("keep me");
        tap(activity, R.id.ll_save);
        Cursor rows = new DatabaseHelper(app).getReadableDatabase().rawQuery("select NAME, KEYS from SaveTable", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("keep me", rows.getString(0));
        // A new row is saved with KEYS 0, and the field is emptied afterwards.
        assertEquals(0, rows.getInt(1));
        assertEquals("", activity.speechText.getText().toString());
    }

    @Test
    public void favouritesOpenOnlyWhileLanguageListIsClosed() {
        MainActivity activity = start();
        // While the language list is open, the favourites control starts nothing.
        tap(activity, R.id.cv_language);
        tap(activity, R.id.rl_fav);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.hideLanguageList();
        tap(activity, R.id.rl_fav);
        assertEquals(FavActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickingLanguageStoresShowsAndHighlightsIt() {
        installRecognizer();
        MainActivity activity = start();
        tap(activity, R.id.cv_language);
        assertEquals(View.VISIBLE, activity.languageLayout.getVisibility());
        // Row 27 of the unfiltered list is German.
        languageRow(activity, 27).itemView.performClick();
        idle();
        assertEquals("German", TextApplication.preferences.sharedPreferences.getString("language_name", null));
        assertEquals("de", TextApplication.preferences.sharedPreferences.getString("language_code", null));
        assertEquals("German", activity.languageText.getText().toString());
        assertEquals(View.GONE, activity.languageLayout.getVisibility());
        // The newly stored code is used at once by the next speak on the same activity.
        assertEquals("de-DE", speak(activity).getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // Rebinding lets the rows reflect the selection: the chosen language takes the highlight
        // colour and the others stay white.
        activity.languageAdapter.notifyDataSetChanged();
        LanguagesListAdapter.MyViewHolder german = (LanguagesListAdapter.MyViewHolder) languageRow(activity, 27);
        LanguagesListAdapter.MyViewHolder english = (LanguagesListAdapter.MyViewHolder) languageRow(activity, 0);
        assertEquals(Color.parseColor("#ff5678"), german.languageName.getCurrentTextColor());
        assertEquals(Color.WHITE, english.languageName.getCurrentTextColor());
    }

    @Test
    public void languageSearchShowsBarFiltersClearsAndLeaves() throws InterruptedException {
        MainActivity activity = start();
        tap(activity, R.id.rl_search_icon);
        assertEquals(View.VISIBLE, activity.searchBarLayout.getVisibility());
        assertEquals(View.GONE, activity.topBarLayout.getVisibility());
        // Only German matches "ger".
        filterAndWait(activity, "ger", 1);
        assertEquals("German", activity.languageAdapter.languages.get(0).getLanguageEnglishName());
        tap(activity, R.id.iv_close);
        assertEquals("", activity.searchText.getText().toString());
        // An empty filter text restores all 103 languages.
        filterAndWait(activity, "", 103);
        tap(activity, R.id.rl_back_hidden_view);
        assertEquals(View.GONE, activity.searchBarLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.topBarLayout.getVisibility());
    }

    @Test
    public void languageFilterMatchesEnglishNamesIgnoringCaseAndSpaces() throws InterruptedException {
        MainActivity activity = start();
        // A leading space and capitals are ignored, so " GER" still finds German alone. "an"
        // matches 44 English names, a native name such as Deutsche matches none, and blank text
        // shows all 103.
        filterAndWait(activity, " GER", 1);
        filterAndWait(activity, "an", 44);
        filterAndWait(activity, "Deutsche", 0);
        filterAndWait(activity, "   ", 103);
    }

    @Test
    public void moreMenuRatesAndSharesTheApp() {
        MainActivity activity = start();
        tap(activity, R.id.rl_more);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Rate Us", menu.getMenu().getItem(0).getTitle().toString());
        assertEquals("Share App", menu.getMenu().getItem(1).getTitle().toString());

        // performIdentifierAction runs the item's click handling as a tap would.
        menu.getMenu().performIdentifierAction(menu.getMenu().getItem(0).getItemId(), 0);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());

        menu.getMenu().performIdentifierAction(menu.getMenu().getItem(1).getItemId(), 0);
        // Share wraps its send intent in a chooser, so the intent is read back from EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));
    }

    @Test
    public void backClosesListThenAsksBeforeExit() {
        MainActivity activity = start();
        tap(activity, R.id.cv_language);
        // The first back press only closes the open language list, with no dialog.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.languageLayout.getVisibility());
        assertFalse(activity.exitDialog.isShowing());

        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        // No dismisses the dialog and keeps the activity running, while yes finishes it.
        activity.exitDialog.findViewById(R.id.cv_no).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        activity.exitDialog.findViewById(R.id.cv_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ownBannerOpensItsLink() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.customBanner.getVisibility());
        // The own banner is visible from the start, and a tap on it opens a view intent for its
        // link.
        tap(activity, R.id.custom_banner);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://link.example/banner", link.getDataString());
    }
}
