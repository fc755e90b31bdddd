package d.f.b.a.l;

/** Stand-in for Google Play services' Task, here always finished: a result or an error. */
public final class l<T> {
    private final T result;
    private final Exception error;

    public l(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    /** Whether the task succeeded. */
    public boolean d() {
        return error == null;
    }

    /** The result. */
    public T b() {
        return result;
    }

    /** Hands this finished task to listener. */
    public l<T> a(b_2<T> listener) {
        listener.a(this);
        return this;
    }
}
