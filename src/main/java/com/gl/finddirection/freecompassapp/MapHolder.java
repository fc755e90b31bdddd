/*
 * Wraps a ready GoogleMap in a final field so it can be passed as a single object to a listener.
 */
package com.gl.finddirection.freecompassapp;

import com.google.android.gms.maps.GoogleMap;

/**
 * Holds the location info screen's ready map for LocationCameraListener.
 */
public class MapHolder {
    public final GoogleMap map;

    public MapHolder(GoogleMap map) {
        this.map = map;
    }
}
