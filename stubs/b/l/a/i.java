package b.l.a;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Stand-in for AndroidX's fragment host callback: starts activities for its fragments. */
public abstract class i {

    /** Starts intent for fragment; requestCode -1 wants no result. */
    public abstract void f(Fragment fragment, Intent intent, int requestCode, Bundle options);
}
