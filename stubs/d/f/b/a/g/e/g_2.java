package d.f.b.a.g.e;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Google Maps' marker delegate: one marker on the in-memory map. */
public final class g_2 {
    public final LatLng position;
    public final String title;
    public boolean infoWindowShown;

    public g_2(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    /** Shows the marker's info window. */
    public void D0() {
        infoWindowShown = true;
    }
}
