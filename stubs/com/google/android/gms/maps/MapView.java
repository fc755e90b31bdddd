package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Google Maps' MapView. No map renderer runs here: the view holds one in-memory map
 * and hands it to each on-ready callback.
 */
public class MapView extends View {
    private final GoogleMap map = new GoogleMap(new GoogleMap.Delegate());

    public interface OnMapReadyCallback {
        void onMapReady(GoogleMap map);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Calls back before returning; the library calls back later, after onCreate.
        callback.onMapReady(map);
    }
}
