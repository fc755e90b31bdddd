package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for AndroidX's AppCompatActivity: the fragment activity BaseActivity builds on. */
public class AppCompatActivity extends FragmentActivity {
}
