package b.h.d;

import android.app.Activity;

/** Stand-in for AndroidX's ActivityCompat. */
public class a_2 {

    /** Asks the user for permissions; the answer comes to activity.onRequestPermissionsResult. */
    public static void k(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
