package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Stand-in for Google Maps' CameraUpdate: the camera position to move to. */
public final class CameraUpdate {
    /**
     * The library exposes no public camera field.
     */
    public final CameraPosition camera;

    public CameraUpdate(CameraPosition camera) {
        this.camera = camera;
    }
}
