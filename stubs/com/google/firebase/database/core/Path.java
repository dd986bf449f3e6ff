// Stand-in for the Firebase Path: a list of child names.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Path {
    private static final Path EMPTY = new Path(new String[0]);
    private final String[] names;

    private Path(String[] names) {
        this.names = names;
    }

    public static Path getEmptyPath() {
        return EMPTY;
    }

    /** The path one or more levels down ("a" or "a/b"). */
    public Path child(String path) {
        List<String> list = new ArrayList<>(Arrays.asList(names));
        for (String name : path.split("/")) {
            if (name.isEmpty()) {
                continue;
            }
            list.add(name);
        }
        return new Path(list.toArray(new String[0]));
    }

    public String key() {
        return names.length == 0 ? null : names[names.length - 1];
    }

    public String[] names() {
        return names.clone();
    }
}
