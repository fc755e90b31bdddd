package b.h.e;

import android.content.Context;

/** Stand-in for AndroidX's ContextCompat. */
public class a_2 {

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for permission. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
