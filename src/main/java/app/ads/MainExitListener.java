/*
 * Confirms exit from MainActivity by closing its exit dialog and then finishing the activity.
 */
package app.ads;

import android.view.View;

import com.syrara.speechtotext.dashboard.MainActivity;

public class MainExitListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first keeps the dialog from outliving the window of the finishing activity.
        activity.exitDialog.dismiss();
        activity.finish();

    }
}
