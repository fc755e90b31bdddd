package com.gl.finddirection.freecompassapp;

import com.google.android.gms.maps.GoogleMap;

/**
 * Holds the location info screen's ready map for LocationCameraListener.
 */
public class LocationInfoActivity$b {
    public final GoogleMap val$a;

    public LocationInfoActivity$b(GoogleMap map) {
        this.val$a = map;
    }
}
