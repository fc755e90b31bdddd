package d.f.d;

/** Stand-in for a minified library class that BaseActivity only creates. */
public class h {
}
