/*
 * Closes MainActivity's exit dialog and leaves the activity running, unlike MainExitListener,
 * which also finishes it.
 */
package app.ads;

import android.view.View;

import com.syrara.speechtotext.dashboard.MainActivity;

public class MainDismissListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
