/*
 * Switches one FrameLayout of the floating service between two states from overridden callbacks:
 * c, which receives a k object, sets it GONE so it takes no space in the overlay, and e sets it
 * VISIBLE.
 */
package speech.text.app.floating;

import android.view.View;
import android.widget.FrameLayout;

import com.syrara.speechtotext.service.FloatingViewService;

/**
 * Shows the overlay's ad container when its native ad loads and hides it when the load fails.
 */
public class FloatingAdListener extends e.d.b.c.a.c_2 {

    public final FloatingViewService service;
    public final FrameLayout container;

    public FloatingAdListener(FloatingViewService service, FrameLayout container) {
        this.service = service;
        this.container = container;
    }

    @Override
    public void c(e.d.b.c.a.k loadAdError) {
        container.setVisibility(View.GONE);
    }

    @Override
    public void e() {
        container.setVisibility(View.VISIBLE);
    }
}
