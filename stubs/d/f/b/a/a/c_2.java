package d.f.b.a.a;

/** Stand-in for Google Mobile Ads' AdListener: b(errorCode) on a failed load, f() on a loaded ad. */
public abstract class c_2 {

    public void b(int errorCode) {
    }

    public void f() {
    }
}
