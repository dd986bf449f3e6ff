// Stand-in for the Firebase value converter: turns a plain database value into the class asked
// for (String, Integer, Long, Double, Float, Boolean, Map, List, Object); throws d_2 if it can't.
package c.f.d.n.s.w0.n;

import c.f.d.n.d_2;

import java.math.BigDecimal;

public class a_2 {
    @SuppressWarnings("unchecked")
    public static <T> T a(Object value, Class<T> cls) {
        if (value == null) {
            return null;
        }
        if (cls == String.class) {
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                return (T) String.valueOf(value);
            }
        } else if (cls == Integer.class || cls == int.class) {
            long n = number(value, cls).longValue();
            if (n != (int) n) {
                throw new d_2("Numeric value out of 32-bit integer range: " + value);
            }
            return (T) Integer.valueOf((int) n);
        } else if (cls == Long.class || cls == long.class) {
            return (T) Long.valueOf(number(value, cls).longValue());
        } else if (cls == Double.class || cls == double.class) {
            return (T) Double.valueOf(number(value, cls).doubleValue());
        } else if (cls == Float.class || cls == float.class) {
            return (T) Float.valueOf(number(value, cls).floatValue());
        } else if (cls == Boolean.class || cls == boolean.class) {
            if (value instanceof Boolean) {
                return (T) value;
            }
            if ("true".equalsIgnoreCase(String.valueOf(value)) || "false".equalsIgnoreCase(String.valueOf(value))) {
                return (T) Boolean.valueOf(String.valueOf(value));
            }
        } else if (cls.isInstance(value)) {
            return (T) value;
        }
        throw fail(value, cls);
    }

    private static Number number(Object value, Class<?> cls) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return new BigDecimal(((String) value).trim());
            } catch (NumberFormatException e) {
                // falls through to the failure below
            }
        }
        throw fail(value, cls);
    }

    private static d_2 fail(Object value, Class<?> cls) {
        return new d_2("Failed to convert value of type " + value.getClass().getName() + " to " + cls.getSimpleName());
    }
}
