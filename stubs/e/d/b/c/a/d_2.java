// Stand-in for the Google Mobile Ads ad loader: holds the request factory, the context and the
// loader that keeps (and never answers) the request.
package e.d.b.c.a;

import android.content.Context;

import e.d.b.c.f.a.hq;
import e.d.b.c.f.a.lm;

public class d_2 {

    public final lm a;
    public final Context b;
    public final hq c;

    public d_2(Context context, hq loader, lm requestFactory) {
        this.a = requestFactory;
        this.b = context;
        this.c = loader;
    }
}
