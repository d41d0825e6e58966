// Stand-in for the Compose UI runtime's layout node that owns a node chain: carries no members.
package tree;

public class NodeHost {
}
