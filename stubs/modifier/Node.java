// Stand-in for the Compose UI runtime's modifier node: one link in a chain of nodes.
package modifier;

public abstract class Node {
    /** The node itself, as the runtime exposes it to delegates. */
    public final Node node = this;
    public Node child;
    public boolean isAttached;
    /** Kind bits of this node. */
    public int kindSet;
    /** Kind bits of this node and every node after it in the chain. */
    public int aggregateChildKindSet;
}
