package d.f.b.a.i.h;

import android.os.RemoteException;

/** Stand-in for Google Maps' RuntimeRemoteException. */
public final class d_2 extends RuntimeException {

    public d_2(RemoteException cause) {
        super(cause);
    }
}
