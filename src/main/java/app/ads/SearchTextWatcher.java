/*
 * Passes every edit of MainActivity's search field to the language adapter's filter, so the list
 * narrows while the user types. Android's Filter runs off the main thread and posts its results
 * later, so the list has not changed yet when onTextChanged returns.
 */
package app.ads;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrara.speechtotext.dashboard.MainActivity;

public class SearchTextWatcher implements TextWatcher {

    public final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change filters the language list by English name with the typed text.
        activity.languageAdapter.filter.filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
