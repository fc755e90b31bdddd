package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Google Maps' marker delegate: one marker on the in-memory map. */
public final class MarkerDelegate {
    public final LatLng position;
    public final String title;
    public boolean infoWindowShown;

    public MarkerDelegate(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    /** Shows the marker's info window. */
    public void showInfoWindow() throws RemoteException {
        // Nothing resets this flag, since there is no hideInfoWindow here.
        infoWindowShown = true;
    }
}
