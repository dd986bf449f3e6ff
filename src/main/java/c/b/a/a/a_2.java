package c.b.a.a;

public class a_2 {

    /**
     * Appends a and b to builder and returns the whole string.
     */
    public static String a(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
