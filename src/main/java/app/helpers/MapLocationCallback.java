package app.helpers;

import android.location.Location;
import android.os.RemoteException;

import com.gl.finddirection.freecompassapp.MapsActivity;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import d.a.a.a.a_2;
import d.f.b.a.h.b_2;

import java.util.Locale;

/**
 * On each location result, stores the fix and its altitude on MapsActivity and redraws a single
 * labelled marker there.
 */
public class MapLocationCallback extends b_2 {

    public final MapsActivity activity;

    @Override
    public void a(LocationResult result) {
        Location task = result.g();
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
            String alt = activity.getSharedPreferences("main", 0).getString("altitude", "meter");
            if (alt.equals("feet")) {
                // metres to feet
                activity.bearing = mapProvider * 3.28084;
                // For example, 100 m becomes 328.084, which is shown as 328.08 ft.
                latLng = " ft";
            } else {
                activity.bearing = mapProvider;
                latLng = " m";
            }
            d.f.b.a.i.b_2 map = activity.googleMap;
            // With no map yet, only lastLocation and bearing change.
            if (map != null) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Clearing first removes the previous marker, so only the newest one remains.
                    map.a.clear();
                } catch (RemoteException e) {
                    throw new d.f.b.a.i.h.d_2(e);
                }
                LatLng latLng2 = new LatLng(task.getLatitude(), task.getLongitude());
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale
                // is.
                String text = String.format(Locale.ENGLISH, "%.2f", activity.bearing);
                d.f.b.a.i.h.c_2 markerOptions = new d.f.b.a.i.h.c_2();
                markerOptions.b_4 = latLng2;
                markerOptions.c = a_2.h(text, " ", latLng);
                d.f.b.a.i.h.b_2 mapProvider2;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    d.f.b.a.g.e.g_2 markerDelegate = activity.googleMap.a.n4(markerOptions);
                    if (markerDelegate != null) {
                        mapProvider2 = new d.f.b.a.i.h.b_2(markerDelegate);
                    } else {
                        mapProvider2 = null;
                    }
                } catch (RemoteException e) {
                    throw new d.f.b.a.i.h.d_2(e);
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // show the altitude label of the new marker
                    mapProvider2.a.D0();
                } catch (RemoteException e) {
                    throw new d.f.b.a.i.h.d_2(e);
                }

                // Zoom 16f here, closer than the 14f used in LocationCameraListener.
                d.f.b.a.i.a_2 cameraUpdate = d.f.b.a.d.o.c_2.q(latLng2, 16f);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    activity.googleMap.a.V0(cameraUpdate.a);
                } catch (RemoteException e) {
                    throw new d.f.b.a.i.h.d_2(e);
                }
            }
        }
    }

    public MapLocationCallback(MapsActivity activity) {
        this.activity = activity;
    }
}
