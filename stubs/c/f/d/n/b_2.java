// Stand-in for the Firebase DataSnapshot: b the reference it was read at (b.a() its key),
// a.l.getValue() the plain value (Map, List, String, Long, Double, Boolean or null).
package c.f.d.n;

public class b_2 {
    public final Indexed a;
    public final e_2 b;

    public b_2(e_2 reference, Object value) {
        a = new Indexed(new Node(value));
        b = reference;
    }

    /** Stand-in for the indexed node; l is the node. */
    public static final class Indexed {
        public final Node l;

        Indexed(Node node) {
            l = node;
        }
    }

    /** Stand-in for a node of the data tree. */
    public static final class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
