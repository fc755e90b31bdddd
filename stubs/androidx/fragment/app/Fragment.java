package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment under the minified names the app calls. Hosted by b.l.a.e_2:
 * N on create, onCreateView, H once the activity is created, d0 on resume and Z on pause.
 */
public class Fragment {
    /** The host, set when the fragment is added. */
    public b.l.a.i t;

    public void N(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void H(Bundle savedInstanceState) {
    }

    public void d0() {
    }

    public void Z() {
    }

    /** The hosting activity, or null when not attached. */
    public final Activity k() {
        return t == null ? null : ((b.l.a.e_2.a_2) t).this$0;
    }

    public final Context o() {
        return k();
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        t.f(this, intent, requestCode, null);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
