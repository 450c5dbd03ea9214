// Stand-in for the keyboard visibility library's registration: unregistering removes the layout
// listener from the activity's content view tree.
package g.a.a.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class e_2 {

    private final Activity activity;
    private final c_2 listener;

    public e_2(Activity activity, c_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void unregister() {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        ViewTreeObserver observer = content.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }
}
