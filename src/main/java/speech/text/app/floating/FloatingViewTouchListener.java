/*
 * The drag start is split between two objects: the window's starting x and y stay in this
 * listener, and the finger's raw start goes into the service, where SpeechLayoutTouchListener also
 * reads it on release. Each move writes the new position into the service's layout params and
 * pushes them to the window manager.
 */
package speech.text.app.floating;

import android.view.MotionEvent;
import android.view.View;

import com.syrara.speechtotext.service.FloatingViewService;

/**
 * Drags the overlay window: the window follows the raw distance the finger moved since it went
 * down.
 */
public class FloatingViewTouchListener implements View.OnTouchListener {

    public final FloatingViewService service;
    public int windowStartX;
    public int windowStartY;

    public FloatingViewTouchListener(FloatingViewService service) {
        this.service = service;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                windowStartX = service.layoutParams.x;
                windowStartY = service.layoutParams.y;
                service.touchStartX = event.getRawX();
                service.touchStartY = event.getRawY();
                // Consuming the down event is what makes the view send the following move and up
                // events here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: with the window at x 0 and the finger down at raw 10, a move to raw 60
                // gives x = 0 + 50 = 50. The float difference is cast to int, so any fraction is
                // dropped toward zero.
                service.layoutParams.x = windowStartX + (int) (event.getRawX() - service.touchStartX);
                service.layoutParams.y = windowStartY + (int) (event.getRawY() - service.touchStartY);
                service.windowManager.updateViewLayout(service.floatingView, service.layoutParams);
                return true;
        }
        return false;
    }
}
