package com.google.android.gms.maps.model;

import com.google.android.gms.maps.internal.MarkerDelegate;

/** Stand-in for Google Maps' Marker, wrapping its delegate. */
public final class Marker {
    /**
     * There are no getters such as getPosition here.
     */
    public final MarkerDelegate delegate;

    public Marker(MarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
