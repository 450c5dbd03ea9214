/*
 * Handles a tap on a language row. It saves the English name and code to shared preferences under
 * language_name and language_code, shows the name in MainActivity's label and stores the code
 * there, then hides the language list and closes the keyboard. The adapter's context must be a
 * MainActivity.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrara.speechtotext.TextApplication;
import com.syrara.speechtotext.adapter.LanguagesListAdapter;
import com.syrara.speechtotext.dashboard.MainActivity;
import com.syrara.speechtotext.model.LanguageModelClass;

public class LanguageSelectListener implements View.OnClickListener {

    public final LanguagesListAdapter adapter;
    public final LanguageModelClass language;

    public LanguageSelectListener(LanguagesListAdapter adapter, LanguageModelClass language) {

        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public void onClick(View v) {

        TextApplication.preferences.sharedPreferences.edit().putString("language_name", language.getLanguageEnglishName()).apply();
        TextApplication.preferences.sharedPreferences.edit().putString("language_code", language.getCode()).apply();

        MainActivity mainActivity = (MainActivity) adapter.context;

        String languageName = language.getLanguageEnglishName();
        String languageCode = language.getCode();

        // Concatenating with an empty string turns a null name into the text "null".
        mainActivity.languageText.setText("" + languageName);
        mainActivity.languageCode = languageCode;
        mainActivity.hideLanguageList();

        InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mainActivity.languageText.getWindowToken(), 0);
    }
}
