/*
 * Closes FavActivity's remove dialog without deleting anything, so the lists and the selected row
 * stay as they were.
 */
package app.ads;

import android.view.View;

import com.syrara.speechtotext.dashboard.FavActivity;

public class FavDismissListener implements View.OnClickListener {
    public final FavActivity activity;

    public FavDismissListener(FavActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.removeDialog.dismiss();
    }
}
