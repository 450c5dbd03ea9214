/*
 * Ties the focus of MainActivity's speech text field to the edits made in it, and reaches both the
 * field and the input method service through the stored activity; only onTextChanged does
 * anything.
 */
package app.ads;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.syrara.speechtotext.dashboard.MainActivity;

public class SpeechTextWatcher implements TextWatcher {

    public final MainActivity activity;

    public SpeechTextWatcher(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // count is how many characters this change inserted, so a pure deletion drops
        // focusability, while any insertion restores touch focus and asks for the keyboard.
        if (count == 0) {
            // In Android, setFocusable(false) also clears focusable-in-touch-mode, and the
            // setFocusableInTouchMode(true) of the next insertion turns both back on.
            activity.speechText.setFocusable(false);
        } else {
            activity.speechText.setFocusableInTouchMode(true);
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT is a soft request that the input method may decline.
            manager.showSoftInput(activity.speechText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
