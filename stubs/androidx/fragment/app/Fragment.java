package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment. Hosted by FragmentActivity: onCreate, onCreateView,
 * onActivityCreated once the activity is created, onResume and onPause with the activity's own.
 */
public class Fragment {
    /** The host, set when the fragment is added. */
    public FragmentHostCallback mHost;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** The hosting activity, or null when not attached. */
    public final FragmentActivity getActivity() {
        return mHost == null ? null : ((FragmentActivity.HostCallbacks) mHost).activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // When the fragment is not attached, mHost is null and this throws NullPointerException;
        // AndroidX throws IllegalStateException instead.
        mHost.onStartActivityFromFragment(this, intent, requestCode, null);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
