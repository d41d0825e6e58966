// Stand-in for an obfuscated Google Play services helper class (not served): list copy, task
// join and name mapping.
package com.google.android.gms.internal.ads;

import app.tasks.TaskResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class su0 {
    private su0() {
    }

    /** Returns an unmodifiable copy of the list. */
    public static List e(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    /** Returns a task that completes once all given tasks have completed. */
    public static TaskResult f(TaskResult... tasks) {
        return TaskResult.whenAll(tasks);
    }

    /**
     * Maps name through two parallel arrays: returns to[i] for the first from[i] equal to name, or
     * null when name is not in from.
     */
    public static String H0(String name, String[] from, String[] to) {
        if (name == null) {
            return null;
        }
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (name.equals(from[i])) {
                return to[i];
            }
        }
        return null;
    }
}
