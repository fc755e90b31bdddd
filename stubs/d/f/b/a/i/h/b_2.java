package d.f.b.a.i.h;

/** Stand-in for Google Maps' Marker, wrapping its delegate a. */
public final class b_2 {
    public final d.f.b.a.g.e.g_2 a;

    public b_2(d.f.b.a.g.e.g_2 delegate) {
        this.a = delegate;
    }
}
