package d.f.b.a.i.h;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Google Maps' MarkerOptions: position b_4 and title c. */
public final class c_2 {
    public LatLng b_4;
    public String c;
}
