package app.helpers;

import android.location.Location;
import android.os.RemoteException;

import com.gl.finddirection.freecompassapp.MapHolder;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Centres the map held by mapHolder on the location from the task, using zoom value 14f.
 */
public class LocationCameraListener implements OnCompleteListener<Location> {

        public final MapHolder mapHolder;

        @Override
        public void onComplete(Task<Location> locationTask) {
            // The camera moves only when the task succeeded with a non-null location.
            if (locationTask.isSuccessful()) {
                Location location = locationTask.getResult();
                if (location != null) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14f);
                    GoogleMap map = mapHolder.map;
                    try {
                        // move the camera to the current location
                        map.delegate.moveCamera(cameraUpdate.camera);
                    } catch (RemoteException e) {
                        // A RemoteException is wrapped in RuntimeRemoteException and rethrown, so a
                        // failed camera move surfaces instead of being dropped.
                        throw new RuntimeRemoteException(e);
                    }
                }
            }
        }

    public LocationCameraListener(MapHolder mapHolder) {
        this.mapHolder = mapHolder;
    }
}
