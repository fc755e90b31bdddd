package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.f.b.a.i.b_2;

/**
 * Stand-in for Google Maps' MapView. No map renderer runs here: the view holds one in-memory map
 * and hands it to each on-ready callback.
 */
public class MapView extends View {
    private final b_2 map = new b_2(new b_2.Delegate());

    public interface OnMapReadyCallback {
        void onMapReady(b_2 map);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
