package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' MarkerOptions: the marker's position and title. */
public final class MarkerOptions {
    /**
     * Set directly; there are no position() or title() builder methods here.
     */
    public LatLng position;
    public String title;
}
