package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

/** Stand-in for AndroidX's fragment host callback: starts activities for its fragments. */
public abstract class FragmentHostCallback {

    /** Starts intent for fragment; requestCode -1 wants no result. */
    public abstract void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options);
}
