package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's FragmentActivity: hosts fragments in container views, runs their
 * resume and pause with its own, and hands back activity results and permission answers whose
 * request code carries (fragment index + 1) in its upper 16 bits.
 */
public class FragmentActivity extends Activity {
    public boolean mRequestedPermissionsFromFragment;
    private final List<Fragment> fragments = new ArrayList<>();
    private final HostCallbacks host = new HostCallbacks(this);

    /** Adds fragment into the container view: onCreate, onCreateView, then onActivityCreated. */
    public void addFragment(int containerId, Fragment fragment) {
        fragments.add(fragment);
        fragment.mHost = host;
        fragment.onCreate(null);
        ViewGroup container = findViewById(containerId);
        View view = fragment.onCreateView(getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
        }
        fragment.onActivityCreated(null);
    }

    public static void checkForValidRequestCode(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }

    /**
     * Returns the fragment's list position, or -1 for a fragment never added, which leaves the
     * encoded code equal to requestCode; AndroidX hands out a fresh pending index for each request
     * instead.
     */
    public int allocateRequestIndex(Fragment fragment) {
        return fragments.indexOf(fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (Fragment fragment : fragments) {
            fragment.onResume();
        }
    }

    @Override
    protected void onPause() {
        for (Fragment fragment : fragments) {
            fragment.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 16) - 1;
        // A fragment index past the list falls through to the activity here; AndroidX drops a
        // result whose fragment it cannot find.
        if (index >= 0 && index < fragments.size()) {
            fragments.get(index).onActivityResult(requestCode & 0xffff, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = (requestCode >> 16) - 1;
        if (index >= 0 && index < fragments.size()) {
            fragments.get(index).onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public static class HostCallbacks extends FragmentHostCallback {
        public final FragmentActivity activity;

        public HostCallbacks(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
            if (requestCode == -1) {
                activity.startActivityForResult(intent, -1, options);
            } else {
                checkForValidRequestCode(requestCode);
                activity.startActivityForResult(intent, (activity.allocateRequestIndex(fragment) + 1 << 16) + requestCode, options);
            }
        }
    }
}
