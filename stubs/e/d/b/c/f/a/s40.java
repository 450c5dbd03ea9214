// Stand-in for the Google Mobile Ads native ad image.
package e.d.b.c.f.a;

import android.graphics.drawable.Drawable;

public class s40 {

    public Drawable b;
}
