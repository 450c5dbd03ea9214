// Stand-in for the Google Mobile Ads banner view. No ad can be fetched here: a load request is
// kept and never answered, so the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.d.b.c.a.c_2;
import e.d.b.c.a.e_2;

public class AdView extends FrameLayout {

    private c_2 adListener;
    private e_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Load: keeps the request; nothing is sent. */
    public void a(e_2 request) {
        this.request = request;
    }
}
