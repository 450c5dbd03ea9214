/*
 * Robolectric tests drive FavActivity's two pages (rows flagged as favourite, and all saved rows)
 * and EditActivity against the app's own SQLite database. Each test first seeds rows through
 * DatabaseHelper and builds the activity. It then idles the main looper and forces a fixed 480x800
 * measure and layout, so the RecyclerViews have bound children to read. Every tap goes through
 * tap, which checks that a click handler ran and lays the screen out again. Results are read from
 * the fragments' static views, the activities' fields, the latest toast, and direct SQL reads of
 * SaveTable through cell.
 */
package com.syrara.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrara.speechtotext.dashboard.EditActivity;
import com.syrara.speechtotext.dashboard.FavActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.DatabaseHelper;
import app.pager.FavoriteListFragment;
import app.pager.SaveListFragment;

/** Saved texts (jobs 15–20): FavActivity's Favorite and Save lists, and EditActivity. */
public class SavedTextsTest extends AppTest {

    /** Saves texts as the main screen does (ids 1, 2, …), flags favIds with 1, opens the screen. */
    private static FavActivity open(int[] favIds, String... texts) {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        for (String t : texts) db.insertName(t);
        // Ids follow insertion order, so open(new int[]{2}, "one", "two", "three") flags only
        // "two".
        for (int id : favIds) db.updateKeys(id, 1);
        // setup() runs create, start and resume so the pager fragments attach before layout gives
        // their lists a size.
        FavActivity a = Robolectric.buildActivity(FavActivity.class).setup().get();
        layout(a);
        return a;
    }

    /**
     * Idle and layout run twice, so work posted to the main looper during the first pass (such as
     * adapter updates or a page change) is drained and laid out in the second.
     */
    private static void layout(Activity a) {
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View d = a.getWindow().getDecorView();
            // Without an exact measured size, RecyclerView creates no children, and texts and row
            // would find nothing.
            d.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
            d.layout(0, 0, 480, 800);
        }
    }

    private static void tap(Activity a, View v) {
        // performClick returns true only when a click listener is attached, so tapping a view with
        // no handler fails the test here rather than later.
        assertTrue(v.performClick());
        layout(a);
    }

    private static View row(RecyclerView rv, int i) {
        // Gives null, and so a NullPointerException, for a position that is not laid out inside
        // the 800-pixel window.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> texts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // A hidden list counts as empty; this is how a page whose last row was removed reads as
        // [].
        if (rv.getVisibility() != View.VISIBLE) return out;
        // Reads the laid-out children in screen order, so the list matches the displayed order and
        // holds only rows that fit the window.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_text)).getText().toString());
        return out;
    }

    /** A column of the SaveTable row with this id, or null when there is no such row. */
    private static String cell(String column, int id) {
        // Column and id are pasted into the SQL, so column must be a real SaveTable column such as
        // NAME or KEYS; try-with-resources closes the cursor.
        try (Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT " + column + " FROM SaveTable WHERE ID=" + id, null)) {
            // Values come back as strings, so the KEYS flag is compared as "0" or "1".
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * The id must be the one this insert receives, for example 1 when it is the first row in the
     * table.
     */
    private static EditActivity edit(String text, int id) {
        new DatabaseHelper(RuntimeEnvironment.getApplication()).insertName(text);
        // Same extra names FavActivity puts on its edit intent, as
        // editSavesRowAndReturningReloadsLists checks.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("selected_text", text).putExtra("position", id);
        EditActivity e = Robolectric.buildActivity(EditActivity.class, i).setup().get();
        // Tapping editLayout switches the screen into edit mode before a test types into editText.
        tap(e, e.editLayout);
        return e;
    }

    /** Job 15: flag-1 rows on Favorite, all rows on Save, newest first; empty texts; tabs follow pages; back. */
    @Test
    public void listsShowRowsNewestFirstAndTabsFollowPages() {
        // With no rows, both pages show their empty message.
        open(new int[0]);
        assertEquals(View.VISIBLE, FavoriteListFragment.noDataView.getVisibility());
        assertEquals("No Favorite Data Found...", FavoriteListFragment.noDataView.getText().toString());
        assertEquals(View.VISIBLE, SaveListFragment.noDataView.getVisibility());
        assertEquals("No Save Data Found...", SaveListFragment.noDataView.getText().toString());

        FavActivity a = open(new int[]{2}, "one", "two", "three");
        assertEquals(View.GONE, FavoriteListFragment.noDataView.getVisibility());
        assertEquals(Arrays.asList("two"), texts(FavoriteListFragment.recyclerView));
        // Rows are listed by id, highest first: "three" is id 3.
        assertEquals(Arrays.asList("three", "two", "one"), texts(SaveListFragment.recyclerView));

        // Tapping a tab label moves both the pager and the tab strip, and the selected label turns
        // white.
        tap(a, a.saveLayout);
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals(1, a.tabLayout.getSelectedTabPosition());
        assertEquals(a.getColor(R.color.white), a.saveText.getCurrentTextColor());
        tap(a, a.favLayout);
        assertEquals(0, a.viewPager.getCurrentItem());
        assertEquals(0, a.tabLayout.getSelectedTabPosition());
        assertEquals(a.getColor(R.color.white), a.favText.getCurrentTextColor());

        tap(a, a.findViewById(R.id.rl_back));
        assertTrue(a.isFinishing());
    }

    /** Job 15 after a rotation: the recreated pages list the rows and their taps reach the new screen. */
    @Test
    public void recreatedScreenShowsBothLists() {
        // The first screen is finished; the second is recreate()d, as on rotation, so the checks
        // run against freshly made fragments and activity.
        open(new int[]{1}, "one", "two").finish();
        FavActivity a = Robolectric.buildActivity(FavActivity.class).setup().recreate().get();
        layout(a);
        assertEquals(Arrays.asList("one"), texts(FavoriteListFragment.recyclerView));
        assertEquals(Arrays.asList("two", "one"), texts(SaveListFragment.recyclerView));
        tap(a, row(SaveListFragment.recyclerView, 0));
        assertEquals(View.VISIBLE, a.editLayout.getVisibility());
    }

    /** Job 16: on either list, selecting a row opens the copy/edit/delete panel, selecting it again closes it. */
    @Test
    public void selectingRowTogglesPanel() {
        FavActivity a = open(new int[]{1}, "one");
        for (int page = 0; page < 2; page++) {
            RecyclerView rv = page == 0 ? FavoriteListFragment.recyclerView : SaveListFragment.recyclerView;
            tap(a, row(rv, 0));
            assertEquals(View.VISIBLE, a.editLayout.getVisibility());
            tap(a, row(rv, 0));
            assertEquals(View.GONE, a.editLayout.getVisibility());
            // Moves to the Save page for the second pass; on the second pass the screen is already
            // there.
            tap(a, a.saveLayout);
        }
    }

    /** Job 17 and the flag rule: the Save heart flips 0 → 1 and 1 → 0; the Favorite heart sets 0 and drops the row. */
    @Test
    public void heartsSetTheFavouriteFlag() {
        FavActivity a = open(new int[]{1}, "one", "two");
        tap(a, a.saveLayout);
        RecyclerView save = SaveListFragment.recyclerView;
        // Newest first, so row 0 is "two" (id 2, flag 0 to 1) and row 1 is "one" (id 1, flag 1 to
        // 0).
        tap(a, row(save, 0).findViewById(R.id.rl_fav_layout));
        tap(a, row(save, 1).findViewById(R.id.rl_fav_layout));
        assertEquals("1", cell("KEYS", 2));
        assertEquals("0", cell("KEYS", 1));
        // The icons follow the new flags: row 0 shows the filled heart, row 1 the outline.
        assertEquals(View.VISIBLE, row(save, 0).findViewById(R.id.iv_fav).getVisibility());
        assertEquals(View.VISIBLE, row(save, 1).findViewById(R.id.iv_un_fav).getVisibility());

        tap(a, a.favLayout);
        assertEquals(Arrays.asList("two"), texts(FavoriteListFragment.recyclerView));
        // On the Favorite page, the heart clears the flag of id 2; that was the last favourite, so
        // the list hides and the empty message shows.
        tap(a, row(FavoriteListFragment.recyclerView, 0).findViewById(R.id.rl_fav_layout));
        assertEquals("0", cell("KEYS", 2));
        assertEquals(View.GONE, FavoriteListFragment.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, FavoriteListFragment.noDataView.getVisibility());
    }

    /** Job 18: copy puts the selected row's text on the clipboard. */
    @Test
    public void copyPutsSelectedTextOnClipboard() {
        FavActivity a = open(new int[]{1}, "hello there");
        tap(a, row(FavoriteListFragment.recyclerView, 0));
        tap(a, a.findViewById(R.id.ll_copy));
        ClipboardManager cm = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("hello there", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Job 19: delete asks; "no" keeps the row; "yes" removes it, reloads both lists and confirms. */
    @Test
    public void deleteAsksThenRemovesRow() {
        FavActivity a = open(new int[]{1}, "one", "two");
        tap(a, a.saveLayout);
        // Row 1 of the Save list is "one", id 1, which is also the only favourite.
        tap(a, row(SaveListFragment.recyclerView, 1));
        tap(a, a.findViewById(R.id.ll_delete));
        assertTrue(a.removeDialog.isShowing());
        // cv_no only closes the dialog, so id 1 is still stored.
        tap(a, a.removeDialog.findViewById(R.id.cv_no));
        assertFalse(a.removeDialog.isShowing());
        assertEquals("one", cell("NAME", 1));

        tap(a, a.findViewById(R.id.ll_delete));
        // cv_yes deletes id 1, so the Save list drops to "two" and the Favorite page becomes
        // empty.
        tap(a, a.removeDialog.findViewById(R.id.cv_yes));
        assertFalse(a.removeDialog.isShowing());
        assertNull(cell("NAME", 1));
        assertEquals(Arrays.asList("two"), texts(SaveListFragment.recyclerView));
        assertEquals(View.VISIBLE, FavoriteListFragment.noDataView.getVisibility());
        assertEquals("Text has been deleted successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Job 20: edit opens the edit screen with the row's text and id; saving updates the row; returning reloads. */
    @Test
    public void editSavesRowAndReturningReloadsLists() {
        FavActivity a = open(new int[0], "one", "two");
        tap(a, a.saveLayout);
        // Row 1 is "one", id 1, so the edit intent must carry that text and position 1.
        tap(a, row(SaveListFragment.recyclerView, 1));
        tap(a, a.findViewById(R.id.ll_edit));
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EditActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("one", started.intent.getStringExtra("selected_text"));
        assertEquals(1, started.intent.getIntExtra("position", -1));

        // The edit screen is built from the exact intent FavActivity started.
        EditActivity e = Robolectric.buildActivity(EditActivity.class, started.intent).setup().get();
        assertEquals("one", e.tvText.getText().toString());
        tap(e, e.editLayout);
        e.editText.setText("uno");
        tap(e, e.saveLayout);
        assertEquals("uno", cell("NAME", 1));
        assertEquals("uno", e.tvText.getText().toString());
        e.onBackPressed();
        assertTrue(e.isFinishing());

        // Hands RESULT_OK back to FavActivity as if the edit screen had returned, which makes it
        // reload; layout applies the reload.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, null);
        layout(a);
        // The edit keeps id 1, so "uno" stays last in the newest-first order.
        assertEquals(Arrays.asList("two", "uno"), texts(SaveListFragment.recyclerView));
    }

    /** Job 20: back while editing asks; "stay" keeps editing, "leave" finishes without saving. */
    @Test
    public void backWhileEditingAsks() {
        EditActivity e = edit("one", 1);
        e.editText.setText("changed");
        // Back with an unsaved change shows the dialog instead of finishing.
        e.onBackPressed();
        assertTrue(e.dialog.isShowing());
        // cv_no means stay: the dialog closes and editing continues.
        tap(e, e.dialog.findViewById(R.id.cv_no));
        assertFalse(e.dialog.isShowing());
        assertFalse(e.isFinishing());
        assertEquals(View.VISIBLE, e.editText.getVisibility());

        e.onBackPressed();
        // cv_yes leaves without saving, so row 1 still holds "one".
        tap(e, e.dialog.findViewById(R.id.cv_yes));
        assertTrue(e.isFinishing());
        assertEquals("one", cell("NAME", 1));
    }

    /** The empty-text guard: saving an empty text warns, keeps the row and stays in edit mode. */
    @Test
    public void saveRefusesEmptyText() {
        EditActivity e = edit("one", 1);
        e.editText.setText("");
        tap(e, e.saveLayout);
        assertEquals("Please Enter Text...", ShadowToast.getTextOfLatestToast());
        assertEquals("one", cell("NAME", 1));
        // saveLayout still shows, which means the screen is still in edit mode.
        assertEquals(View.VISIBLE, e.saveLayout.getVisibility());
    }
}
