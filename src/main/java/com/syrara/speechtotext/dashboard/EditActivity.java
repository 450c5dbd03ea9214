/*
 * Shows one saved text record, lets the user switch it into an editable field, and writes the
 * change back to the SaveTable row whose id arrived in the launching intent. One screen has two
 * modes. Read mode shows editLayout and tvText, edit mode shows editText and saveLayout, and
 * onClickEditText and onClickSave switch between them. The visibility of saveLayout also serves as
 * the "editing" flag, which both back paths check before closing. onCreate must run first, because
 * it binds the views, reads the intent extras and builds the dialog that the back handlers show.
 */
package com.syrara.speechtotext.dashboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.syrara.speechtotext.R;

import app.database.DatabaseHelper;
import app.ads.AdsHostActivity;

public class EditActivity extends AdsHostActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.av_banner)
    public AdView bannerAdView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.custom_banner)
    public RelativeLayout customBanner;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.banner_container)
    public LinearLayout facebookBannerView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.et_text)
    public EditText editText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_save)
    public RelativeLayout saveLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_text)
    public TextView tvText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv_edit)
    public CardView editLayout;

    /**
     * Confirmation dialog built in onCreate. Its yes button leaves the screen and its no button
     * closes only the dialog.
     */
    public Dialog dialog;
    /**
     * Taken from the selected_text extra. It is null when that extra is absent, which leaves both
     * text views empty.
     */
    public String savedText;
    /**
     * Taken from the position extra and used as the row key in updateRecord. It falls back to 0
     * when the extra is missing.
     */
    public int recordId;
    /**
     * Looked up inside the dialog layout, not the activity layout, and passed to loadNativeAd.
     */
    public LinearLayout bannerContainer;
    public FrameLayout nativeAdContainer;


    /**
     * Sets NAME to text on the SaveTable row matched by id, and writes the same id back into ID. A
     * helper is opened and closed on each call, so no connection outlives the save. If no row
     * matches, update changes nothing and raises no error.
     */
    public void updateRecord(int id, String text) {
        DatabaseHelper dbHelper = new DatabaseHelper(this);
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", id);
        contentValues.put("NAME", text);

        database.update("SaveTable", contentValues, "id=?", new String[]{String.valueOf(id)});
        dbHelper.close();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_save)
    public void onClickSave(View view) {
        // Empty text is refused with a toast and the screen stays in edit mode. Text made only of
        // spaces is not empty and passes this check.
        if (editText.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please Enter Text...", Toast.LENGTH_SHORT).show();
        } else {
            // Appending an empty string turns the Editable into a String.
            updateRecord(recordId, editText.getText() + "");
            Toast.makeText(this, "Text has been updated Successfully", Toast.LENGTH_SHORT).show();

            // Returns to read mode. Hiding saveLayout clears the flag the back handlers test, so
            // leaving after a save needs no confirmation.
            saveLayout.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            tvText.setVisibility(View.VISIBLE);
            // Copies the edited text into the read-only view, so it shows what was just stored
            // without reading the database again.
            tvText.setText("" + editText.getText().toString());
            // Hides the keyboard that onClickEditText opened.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(tvText.getWindowToken(), 0);

        }
    }

    @Override
    public void onBackPressed() {
        BackPressNotifier.notifyBackPressed();
        // A visible saveLayout means edit mode, so the user is asked before the screen closes.
        if (saveLayout.getVisibility() == View.VISIBLE) {
            dialog.show();

        } else {
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_back)
    public void onClickBackIcon(View view) {
        // Applies the same rule as onBackPressed to the on-screen back icon, but without the
        // notifier call.
        if (saveLayout.getVisibility() == View.VISIBLE) {
            dialog.show();

        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);

        applyStatusBarColor();

        Intent intent = getIntent();
        savedText = intent.getStringExtra("selected_text");
        recordId = getIntent().getIntExtra("position", 0);

        // Both views start with the same text, so either mode shows the current value.
        editText.setText(savedText);
        tvText.setText(savedText);

        dialog = new Dialog(EditActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_open_text);
        // With cancel disabled, back presses and outside taps leave the dialog open, and only its
        // two buttons close it.
        dialog.setCancelable(false);
        final CardView yes = dialog.findViewById(R.id.cv_yes);
        final CardView no = dialog.findViewById(R.id.cv_no);
        nativeAdContainer = dialog.findViewById(R.id.native_ad_container);
        bannerContainer = dialog.findViewById(R.id.banner_container);


        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the inherited back handling directly and skips this class's override, so
                // the edit-mode check cannot show the dialog a second time.
                EditActivity.super.onBackPressed();
            }
        });

        // Banner ads go into the activity layout. The native ad goes into the containers found in
        // the dialog above.
        loadBannerAd(facebookBannerView, bannerAdView, customBanner);
        loadNativeAd(nativeAdContainer, bannerContainer);


    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cv_edit)
    public void onClickEditText(View view) {
        // Enters edit mode. Focus is requested before showSoftInput because the keyboard attaches
        // to the focused view.
        saveLayout.setVisibility(View.VISIBLE);
        editText.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.GONE);
        tvText.setVisibility(View.GONE);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.custom_banner)
    public void onClickCustomImage(View view) {
        // Opens a fixed web address in whatever app handles ACTION_VIEW.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://link.example/banner"));
        startActivity(browserIntent);
    }
}
