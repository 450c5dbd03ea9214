/*
 * Answers taps on MainActivity's more menu by matching the item id and launching from the stored
 * activity. share_app builds a plain-text send intent that carries the store's web address for
 * this package, and wraps it in a chooser titled Share App.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syrara.speechtotext.R;
import com.syrara.speechtotext.dashboard.MainActivity;

public class MoreAppMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MainActivity activity;

    public MoreAppMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.rate_us:
                // Opens this app's page in the store app.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                return true;
            case R.id.share_app:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, "Share App"));
                return true;
        }
        // Any other item id is reported as not handled here.
        return false;
    }
}
