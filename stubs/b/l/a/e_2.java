package b.l.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's FragmentActivity: hosts fragments in container views, runs their
 * resume and pause with its own, and hands back activity results and permission answers whose
 * request code carries (fragment index + 1) in its upper 16 bits.
 */
public class e_2 extends Activity {
    public boolean l;
    private final List<Fragment> fragments = new ArrayList<>();
    private final a_2 host = new a_2(this);

    /** Adds fragment into the container view: N, onCreateView, then H. */
    public void addFragment(int containerId, Fragment fragment) {
        fragments.add(fragment);
        fragment.t = host;
        fragment.N(null);
        ViewGroup container = findViewById(containerId);
        View view = fragment.onCreateView(getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
        }
        fragment.H(null);
    }

    public static void o(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }

    public int n(Fragment fragment) {
        return fragments.indexOf(fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (Fragment fragment : fragments) {
            fragment.d0();
        }
    }

    @Override
    protected void onPause() {
        for (Fragment fragment : fragments) {
            fragment.Z();
        }
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 16) - 1;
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

    public static class a_2 extends i {
        public final e_2 this$0;

        public a_2(e_2 activity) {
            this$0 = activity;
        }

        @Override
        public void f(Fragment fragment, Intent intent, int requestCode, Bundle options) {
            if (requestCode == -1) {
                this$0.startActivityForResult(intent, -1, options);
            } else {
                o(requestCode);
                this$0.startActivityForResult(intent, (this$0.n(fragment) + 1 << 16) + requestCode, options);
            }
        }
    }
}
