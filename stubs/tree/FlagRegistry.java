// Stand-in for the Compose UI runtime's node-kind helpers.
package tree;

import modifier.Node;
import vectors.ObjectList;

public final class FlagRegistry {
    private FlagRegistry() {
    }

    /**
     * Pushes the children of node onto list. In this stand-in a node's only child is its child
     * link.
     */
    public static void addChildren(ObjectList list, Node node) {
        if (node.child != null) {
            list.add(node.child);
        }
    }
}
