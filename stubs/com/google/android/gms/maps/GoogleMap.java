package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.MarkerDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Maps' GoogleMap: its delegate is an in-memory map. */
public final class GoogleMap {
    public final Delegate delegate;

    public GoogleMap(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The map's state: the camera and the markers on it. */
    public static final class Delegate {
        public CameraPosition camera;
        public final List<MarkerDelegate> markers = new ArrayList<>();

        /** Moves the camera. */
        public void moveCamera(CameraPosition camera) throws RemoteException {
            this.camera = camera;
        }

        /**
         * Only markers are cleared, being all this map keeps; the library also removes shapes and
         * overlays.
         */
        public void clear() throws RemoteException {
            markers.clear();
        }

        /** Adds a marker. */
        public MarkerDelegate addMarker(MarkerOptions options) throws RemoteException {
            MarkerDelegate marker = new MarkerDelegate(options.position, options.title);
            markers.add(marker);
            return marker;
        }
    }
}
