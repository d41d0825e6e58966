// Stand-in for the Compose UI runtime's node listener type kept in a node chain: carries no members.
package ui.node;

public interface NodeListener {
}
