package d.f.b.a.i;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Maps' GoogleMap: its delegate a is an in-memory map. */
public final class b_2 {
    public final Delegate a;

    public b_2(Delegate delegate) {
        this.a = delegate;
    }

    /** The map's state: the camera and the markers on it. */
    public static final class Delegate {
        public CameraPosition camera;
        public final List<d.f.b.a.g.e.g_2> markers = new ArrayList<>();

        /** Moves the camera. */
        public void V0(CameraPosition camera) {
            this.camera = camera;
        }

        public void clear() {
            markers.clear();
        }

        /** Adds a marker. */
        public d.f.b.a.g.e.g_2 n4(d.f.b.a.i.h.c_2 options) {
            d.f.b.a.g.e.g_2 marker = new d.f.b.a.g.e.g_2(options.b_4, options.c);
            markers.add(marker);
            return marker;
        }
    }
}
