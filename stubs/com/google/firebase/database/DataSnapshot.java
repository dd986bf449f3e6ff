// Stand-in for the Firebase DataSnapshot: the reference it was read at and the plain value there
// (Map, List, String, Long, Double, Boolean or null); getValue(Class) converts it to String, or
// to Integer from a number, and throws DatabaseException if it can't.
package com.google.firebase.database;

public class DataSnapshot {
    private final DatabaseReference reference;
    private final Object value;

    public DataSnapshot(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.value = value;
    }

    public String getKey() {
        return reference.getKey();
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> cls) {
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
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + cls.getSimpleName());
    }
}
