package d.f.b.a.i;

import com.google.android.gms.maps.model.CameraPosition;

/** Stand-in for Google Maps' CameraUpdate: the camera position to move to. */
public final class a_2 {
    public final CameraPosition a;

    public a_2(CameraPosition camera) {
        this.a = camera;
    }
}
