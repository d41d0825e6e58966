/*
 * Searches each direct child's subtree in order and returns the first match. A root that is not a
 * ViewGroup, or no match at all, gives null.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up a view by id among the descendants of root, not root itself.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById on a child also checks the child itself, so every descendant is
            // covered.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
