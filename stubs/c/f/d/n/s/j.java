// Stand-in for the Firebase Path: a list of child names; o is the root.
package c.f.d.n.s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class j {
    public static final j o = new j(new String[0]);
    private final String[] names;

    private j(String[] names) {
        this.names = names;
    }

    /** The path one or more levels down ("a" or "a/b"). */
    public j child(String path) {
        List<String> list = new ArrayList<>(Arrays.asList(names));
        for (String name : path.split("/")) {
            if (name.isEmpty()) {
                continue;
            }
            list.add(name);
        }
        return new j(list.toArray(new String[0]));
    }

    public String key() {
        return names.length == 0 ? null : names[names.length - 1];
    }

    public String[] names() {
        return names.clone();
    }
}
