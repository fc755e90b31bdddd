package d.f.b.a.d.o;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import d.f.b.a.i.a_2;

/** Stand-in for Google Maps' CameraUpdateFactory. */
public final class c_2 {

    /** A camera update to latLng at zoom. */
    public static a_2 q(LatLng latLng, float zoom) {
        return new a_2(new CameraPosition(latLng, zoom));
    }
}
