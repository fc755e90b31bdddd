/*
 * Handles each location update for MapsActivity: it stores the newest fix and its altitude in the
 * activity, in feet when the "altitude" setting in the "main" preferences is "feet". When the map
 * exists, it then redraws the map as one marker titled with that altitude and centres the camera
 * on it. Each map call goes through the GoogleMap delegate, and a RemoteException is rethrown
 * wrapped in RuntimeRemoteException.
 */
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

public class MapLocationCallback extends LocationCallback {

    public final MapsActivity activity;

    @Override
    public void onLocationResult(LocationResult result) {
        // Only the most recent location in the result is used; earlier ones in the same batch are
        // ignored.
        Location location = result.getLastLocation();
        activity.lastLocation = location;
        double altitude = location.getAltitude();
        // Reset so that a zero altitude leaves the displayed altitude at 0.0.
        activity.displayedAltitude = 0.0;
        // An altitude of exactly 0.0, which Location also reports when it has no altitude, skips
        // all map work.
        if (altitude != 0.0) {
            String unit;
            // A missing setting defaults to "meter", and any value other than "feet" is treated as
            // metres.
            String alt = activity.getSharedPreferences("main", Context.MODE_PRIVATE).getString("altitude", "meter");
            if (alt.equals("feet")) {
                // metres to feet
                activity.displayedAltitude = altitude * 3.28084;
                unit = " ft";
            } else {
                activity.displayedAltitude = altitude;
                unit = " m";
            }
            GoogleMap map = activity.googleMap;
            // With no map yet, only lastLocation and displayedAltitude change.
            if (map != null) {
                try {
                    // Clearing first removes the previous marker, so the map shows only the latest
                    // position.
                    map.delegate.clear();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                // Locale.ENGLISH keeps a '.' decimal point whatever the device locale; for example
                // 100.0 m with "feet" gives 328.084, formatted as "328.08" and titled "328.08  ft"
                // since unit already begins with a space.
                String text = String.format(Locale.ENGLISH, "%.2f", activity.displayedAltitude);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position = position;
                markerOptions.title = text + " " + unit;
                Marker marker;
                try {
                    MarkerDelegate markerDelegate = activity.googleMap.delegate.addMarker(markerOptions);
                    if (markerDelegate != null) {
                        marker = new Marker(markerDelegate);
                    } else {
                        marker = null;
                    }
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    // show the altitude label of the new marker
                    marker.delegate.showInfoWindow();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }

                // Zooms in closer (16) than the initial camera move elsewhere (14), so the marker
                // is shown at street level.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 16f);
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
