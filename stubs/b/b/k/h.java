package b.b.k;

/** Stand-in for AndroidX's AppCompatActivity: the fragment activity BaseActivity builds on. */
public class h extends b.l.a.e_2 {
}
