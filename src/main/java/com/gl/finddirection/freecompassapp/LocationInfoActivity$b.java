package com.gl.finddirection.freecompassapp;

/**
 * Holds the location info screen's ready map for LocationCameraListener.
 */
public class LocationInfoActivity$b {
    public final d.f.b.a.i.b_2 val$a;

    public LocationInfoActivity$b(d.f.b.a.i.b_2 map) {
        this.val$a = map;
    }
}
