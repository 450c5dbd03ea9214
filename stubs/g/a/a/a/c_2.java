// Stand-in for the keyboard visibility library's layout listener: on each layout it takes the
// keyboard as open when the window's visible frame is shorter than the root view by more than a
// fixed share of the root's height, and tells the listener when that changes.
package g.a.a.a;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class c_2 implements ViewTreeObserver.OnGlobalLayoutListener {

    /** Share of the root height the visible frame must lose for the keyboard to count as open. */
    private static final float KEYBOARD_SHARE = 0.15f;

    private final View view;
    private final d_2 listener;
    private final Rect visibleFrame = new Rect();
    private boolean open;

    public c_2(View view, d_2 listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        int rootHeight = view.getRootView().getHeight();
        if (rootHeight <= 0) {
            return;
        }
        view.getWindowVisibleDisplayFrame(visibleFrame);
        boolean nowOpen = rootHeight - visibleFrame.height() > rootHeight * KEYBOARD_SHARE;
        if (nowOpen != open) {
            open = nowOpen;
            if (listener != null) {
                listener.onVisibilityChanged(nowOpen);
            }
        }
    }
}
