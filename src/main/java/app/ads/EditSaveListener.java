/*
 * Click handler for saving an edited record. It always dismisses the dialog first, then either
 * rejects empty text with a toast and leaves the activity open, or writes the text to recordId
 * through updateRecord, shows a toast and finishes.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import com.syrara.speechtotext.dashboard.EditActivity;

public class EditSaveListener implements View.OnClickListener {

    public final EditActivity editActivity;

    public EditSaveListener(EditActivity activity) {
        editActivity = activity;
    }

    @Override
    public void onClick(View v) {
        editActivity.dialog.dismiss();

        // Only a zero-length string is rejected; text made only of spaces is saved.
        if (editActivity.editText.getText().toString().isEmpty()) {
            Toast.makeText(editActivity, "Please Enter Text...", Toast.LENGTH_SHORT).show();

        } else {

            editActivity.updateRecord(editActivity.recordId, editActivity.editText.getText().toString());
            Toast.makeText(editActivity, "Text has been deleted successfully", Toast.LENGTH_SHORT).show();

            editActivity.finish();
        }
    }
}
