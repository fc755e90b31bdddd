/*
 * Each start command ensures a low-importance notification channel on Android O and later, goes
 * foreground with notification id 1 and switches the torch of the first listed camera on.
 * Destroying the service switches the torch off and broadcasts ACTION_LIGHT_STOPPED, which lets a
 * screen update its icon.
 */
package light;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import com.gl.finddirection.freecompassapp.R;

/**
 * Keeps the camera torch on while it runs, in the foreground with a notification. KEY_LIGHT_ON in
 * the default preferences tells whether it is on; ACTION_LIGHT_STOPPED is broadcast when it stops.
 */
public class LightService extends Service {
    public static final String ACTION_LIGHT_STOPPED = "light.LightService.LIGHT_STOPPED";
    public static final String KEY_LIGHT_ON = "light_on";
    private static final String CHANNEL_ID = "light";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating a channel that already exists on each start does not add a second
            // channel.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Flashlight", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        startForeground(1, builder.setSmallIcon(R.drawable.ic_flash_on).setContentTitle("Flashlight is on").build());
        setTorch(true);
        // Not sticky: if the system kills the process, the service is not recreated until
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        setTorch(false);
        sendBroadcast(new Intent(ACTION_LIGHT_STOPPED));
        super.onDestroy();
    }

    private void setTorch(boolean on) {
        CameraManager cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], on);
        } catch (CameraAccessException e) {
            Log.w("LightService", "torch unavailable", e);
        }
        // Written even after a CameraAccessException, so KEY_LIGHT_ON tracks the requested state
        // rather than confirmed hardware state.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(KEY_LIGHT_ON, on).apply();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
