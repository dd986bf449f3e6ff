// Stand-in for the Firebase value converter: turns a plain database value into the class the
// caller asks for (String, or Integer from a number); throws d_2 if it can't.
package c.f.d.n.s.w0.n;

import c.f.d.n.d_2;

public class a_2 {
    @SuppressWarnings("unchecked")
    public static <T> T a(Object value, Class<T> cls) {
        if (value == null) {
            return null;
        }
        if (cls == String.class) {
            return (T) String.valueOf(value);
        }
        if (cls == Integer.class && value instanceof Number) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (cls.isInstance(value)) {
            return (T) value;
        }
        throw new d_2("Failed to convert value of type " + value.getClass().getName() + " to " + cls.getSimpleName());
    }
}
