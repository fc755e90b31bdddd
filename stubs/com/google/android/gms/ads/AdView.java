package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner view. No ad network can be reached here, so every load
 * ends in the listener's b(3), "no fill".
 */
public class AdView extends View {
    private d.f.b.a.a.c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(d.f.b.a.a.c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for request. */
    public void a(d.f.b.a.a.e_2 request) {
        if (listener != null) {
            listener.b(3);
        }
    }
}
