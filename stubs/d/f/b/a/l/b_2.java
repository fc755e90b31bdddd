package d.f.b.a.l;

/** Stand-in for Google Play services' OnCompleteListener. */
public interface b_2<T> {

    void a(l<T> task);
}
