// Stand-in for the first-run guide library's prompt: a dimmed layer over the activity's content
// with a title and text placed beside the target view. A touch outside the target removes it; a
// touch on the target goes through to the target and removes it too.
package h.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class f_2 {

    private static final int SCRIM_COLOR = 0xB3000000;

    private final a builder;
    private final View.OnLayoutChangeListener placer =
            (v, l, t, r, b, oldL, oldT, oldR, oldB) -> place();
    private FrameLayout overlay;
    private LinearLayout card;

    f_2(a builder) {
        this.builder = builder;
    }

    /** Shows the guide over the activity's content; does nothing if it is already showing. */
    public void e() {
        if (overlay != null || !(builder.context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) builder.context;
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) {
            host = (ViewGroup) activity.getWindow().getDecorView();
        }
        int padding = dp(activity, 24);

        TextView title = new TextView(activity);
        title.setText(builder.b);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setTypeface(Typeface.DEFAULT_BOLD);

        TextView text = new TextView(activity);
        text.setText(builder.c);
        text.setTextColor(0xDDFFFFFF);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(padding, padding, padding, padding);
        card.addView(title);
        card.addView(text);

        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(SCRIM_COLOR);
        overlay.addView(card, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        overlay.setOnTouchListener((v, event) -> onTouch(event));
        overlay.addOnLayoutChangeListener(placer);
        if (builder.a_4 != null) {
            builder.a_4.addOnLayoutChangeListener(placer);
        }
        // Added last, so the activity's own root stays the content's first child.
        host.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private boolean onTouch(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        Rect target = targetBounds();
        boolean onTarget = target != null && target.contains((int) event.getX(), (int) event.getY());
        if (onTarget || builder.d == h.a.a.a.h.a.outside) {
            // Removed after this touch is dispatched, not while the host is dispatching it.
            overlay.post(this::dismiss);
        }
        // A touch on the target is not consumed, so it reaches the target below.
        return !onTarget;
    }

    private void dismiss() {
        if (overlay == null) {
            return;
        }
        if (builder.a_4 != null) {
            builder.a_4.removeOnLayoutChangeListener(placer);
        }
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) {
            parent.removeView(overlay);
        }
        overlay = null;
        card = null;
    }

    /** Puts the title and text below the target when it is in the upper half, else above it. */
    private void place() {
        if (overlay == null) {
            return;
        }
        Rect target = targetBounds();
        int room = overlay.getHeight() - card.getHeight();
        if (target == null || room <= 0) {
            card.setTranslationY(Math.max(room, 0) / 2f);
            return;
        }
        int y = target.centerY() < overlay.getHeight() / 2 ? target.bottom : target.top - card.getHeight();
        card.setTranslationY(Math.min(Math.max(y, 0), room));
    }

    /** The target's bounds in the overlay's coordinates, or null when it has none. */
    private Rect targetBounds() {
        View target = builder.a_4;
        if (target == null || !target.isAttachedToWindow() || !overlay.isAttachedToWindow()) {
            return null;
        }
        int[] overlayAt = new int[2];
        int[] targetAt = new int[2];
        overlay.getLocationInWindow(overlayAt);
        target.getLocationInWindow(targetAt);
        int left = targetAt[0] - overlayAt[0];
        int top = targetAt[1] - overlayAt[1];
        return new Rect(left, top, left + target.getWidth(), top + target.getHeight());
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** Builder: b is the title, c the text, a_4 the target view, d the dismiss type, f the listener. */
    public static class a {

        public CharSequence b;
        public CharSequence c;
        public View a_4;
        public h.a.a.a.h.a d;
        public h.a.a.a.i.a f;

        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        public f_2 a() {
            return new f_2(this);
        }
    }
}
