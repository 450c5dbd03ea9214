/*
 * Passes every event except release to the parent's drag code. A release is judged by comparing
 * its raw position with the start the parent stored in the service, and it always returns true.
 */
package speech.text.app.floating;

import android.view.MotionEvent;
import android.view.View;

import com.syrara.speechtotext.service.FloatingViewService;

/**
 * Drags the overlay by the small speech bubble; a touch that ends where it began is a tap, which
 * opens or closes the speech panel.
 */
public class SpeechLayoutTouchListener extends FloatingViewTouchListener {

    public SpeechLayoutTouchListener(FloatingViewService service) {
        super(service);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouch(view, event);
        }
        // Under 10 pixels either way counts as not moved.
        if (Math.abs(event.getRawX() - service.touchStartX) < 10 && Math.abs(event.getRawY() - service.touchStartY) < 10) {
            service.speechPanel.setVisibility(service.speechPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        return true;
    }
}
