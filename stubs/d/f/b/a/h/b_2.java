package d.f.b.a.h;

import com.google.android.gms.location.LocationResult;

/** Stand-in for Google Play services' LocationCallback. */
public abstract class b_2 {

    public void a(LocationResult result) {
    }
}
