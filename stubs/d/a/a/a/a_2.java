package d.a.a.a;

/** Stand-in for the minified string helper the app calls. */
public class a_2 {

    /** The three strings joined. */
    public static String h(String first, String second, String third) {
        return first + second + third;
    }
}
