package app.helpers;

import android.content.Context;
import android.location.Location;
import android.os.RemoteException;

import com.gl.finddirection.freecompassapp.MapsActivity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.MarkerDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Locale;

/**
 * On each location result, stores the fix and its altitude on MapsActivity and redraws a single
 * labelled marker there.
 */
public class MapLocationCallback extends LocationCallback {

    public final MapsActivity activity;

    @Override
    public void onLocationResult(LocationResult result) {
        Location task = result.getLastLocation();
        activity.lastLocation = task;
        double mapProvider = task.getAltitude();
        // bearing holds the displayed altitude, not a heading. It is reset so that a zero altitude
        // leaves it at 0.0.
        activity.bearing = 0.0;
        // getAltitude returns 0.0 when the fix has no altitude. Such results update lastLocation
        // only and leave the map as it was.
        if (mapProvider != 0.0) {
            String latLng;
            // The unit comes from the "altitude" key in the "main" preferences. Any value other
            // than "feet", including a missing one, shows metres.
            String alt = activity.getSharedPreferences("main", Context.MODE_PRIVATE).getString("altitude", "meter");
            if (alt.equals("feet")) {
                // metres to feet
                activity.bearing = mapProvider * 3.28084;
                // For example, 100 m becomes 328.084, which is shown as 328.08 ft.
                latLng = " ft";
            } else {
                activity.bearing = mapProvider;
                latLng = " m";
            }
            GoogleMap map = activity.googleMap;
            // With no map yet, only lastLocation and bearing change.
            if (map != null) {
                try {
                    // Clearing first removes the previous marker, so only the newest one remains.
                    map.delegate.clear();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                LatLng latLng2 = new LatLng(task.getLatitude(), task.getLongitude());
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale
                // is.
                String text = String.format(Locale.ENGLISH, "%.2f", activity.bearing);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position = latLng2;
                markerOptions.title = text + " " + latLng;
                Marker mapProvider2;
                try {
                    MarkerDelegate markerDelegate = activity.googleMap.delegate.addMarker(markerOptions);
                    if (markerDelegate != null) {
                        mapProvider2 = new Marker(markerDelegate);
                    } else {
                        mapProvider2 = null;
                    }
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    // show the altitude label of the new marker
                    mapProvider2.delegate.showInfoWindow();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }

                // Zoom 16f here, closer than the 14f used in LocationCameraListener.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng2, 16f);
                try {
                    activity.googleMap.delegate.moveCamera(cameraUpdate.camera);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }

    public MapLocationCallback(MapsActivity activity) {
        this.activity = activity;
    }
}
