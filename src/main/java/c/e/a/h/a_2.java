package c.e.a.h;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * Forwards each callback to every entry in a, in list order.
 */
public final class a_2 extends f_2.c_2 {
    public final List<f_2.c_2> a;

    /**
     * capacity only sizes the list at the start; more entries can still be added.
     */
    public a_2(int capacity) {
        a = new ArrayList<f_2.c_2>(capacity);
    }

    @Override // c.e.a.h.f_2.c_2
    public void a(int position, float offset, int offsetPixels) {
        try {
            for (f_2.c_2 callback : a) {
                callback.a(position, offset, offsetPixels);
            }
        } catch (ConcurrentModificationException e) {
            // A callback that adds or removes entries during dispatch ends in an
            // IllegalStateException. a(e) always throws, so the throw null never runs.
            a(e);
            throw null;
        }
    }

    @Override // c.e.a.h.f_2.c_2
    public void b(int position) {
        try {
            for (f_2.c_2 callback : a) {
                callback.b(position);
            }
        } catch (ConcurrentModificationException e) {
            a(e);
            throw null;
        }
    }

    @Override // c.e.a.h.f_2.c_2
    public void a(int state) {
        try {
            for (f_2.c_2 callback : a) {
                callback.a(state);
            }
        } catch (ConcurrentModificationException e) {
            a(e);
            throw null;
        }
    }

    public final void a(ConcurrentModificationException e) {
        throw new IllegalStateException(
                "Adding and removing callbacks during dispatch to callbacks is not supported", e);
    }
}
