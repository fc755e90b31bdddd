package app.helpers;

import android.location.Location;
import android.os.RemoteException;

import com.gl.finddirection.freecompassapp.LocationInfoActivity$b;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import d.f.b.a.i.a_2;

/**
 * Centres the map held by mapHolder on the location from the task, using zoom value 14f.
 */
public class LocationCameraListener implements OnCompleteListener<Location> {

        public final LocationInfoActivity$b mapHolder;

        @Override
        public void onComplete(Task<Location> locationTask) {
            // The camera moves only when the task succeeded with a non-null location.
            if (locationTask.isSuccessful()) {
                Location task = locationTask.getResult();
                if (task != null) {
                    a_2 cameraUpdate = d.f.b.a.d.o.c_2.q(new LatLng(task.getLatitude(), task.getLongitude()), 14f);
                    d.f.b.a.i.b_2 map = mapHolder.val$a;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // move the camera to the current location
                        map.a.V0(cameraUpdate.a);
                    } catch (RemoteException e) {
                        // A RemoteException is wrapped in d_2 and rethrown, so a failed camera
                        // move surfaces instead of being dropped.
                        throw new d.f.b.a.i.h.d_2(e);
                    }
                }
            }
        }

    public LocationCameraListener(LocationInfoActivity$b mapHolder) {
        this.mapHolder = mapHolder;
    }
}
