/*
 * Loads two parallel resource arrays into static fields each time an instance is built. Every
 * reader therefore sees the values from the most recent construction, and both fields are null
 * before the first one.
 */
package direction;

import android.content.Context;
import android.content.res.Resources;

import com.gl.finddirection.freecompassapp.R;

/**
 * The compass directions: ascending angles and, in the same order, their names, read from the
 * resource arrays when created.
 */
public class CompassDirections {
    public static int[] angles;
    public static String[] names;

    public CompassDirections(Context context) {
        Resources resources = context.getResources();
        angles = resources.getIntArray(R.array.direction_angles);
        names = resources.getStringArray(R.array.direction_names);
    }
}
