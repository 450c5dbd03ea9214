/*
 * Click handler that closes the edit screen by finishing editActivity and dismissing its dialog.
 */
package app.ads;

import android.view.View;

import com.syrara.speechtotext.dashboard.EditActivity;

public class EditCancelListener implements View.OnClickListener {

    public final EditActivity editActivity;

    public EditCancelListener(EditActivity activity) {
        editActivity = activity;
    }

    @Override
    public void onClick(View v) {
        editActivity.finish();
        editActivity.dialog.dismiss();
    }
}
