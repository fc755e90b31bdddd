package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner view. No ad network can be reached here, so every load
 * ends in the listener's onAdFailedToLoad(3), "no fill".
 */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for request. */
    public void loadAd(AdRequest request) {
        // Ignores request and calls the listener before loadAd returns; the library reports the
        // outcome later.
        if (listener != null) {
            listener.onAdFailedToLoad(3);
        }
    }
}
