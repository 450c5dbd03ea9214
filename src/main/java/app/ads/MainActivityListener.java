package app.ads;

import com.syrara.speechtotext.dashboard.MainActivity;

/**
 * Only keeps the activity reference; the class declares no methods of its own.
 */
public class MainActivityListener implements g.a.a.a.d_2 {

    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

}
