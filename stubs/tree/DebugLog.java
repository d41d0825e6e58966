// Stand-in for the Compose UI runtime's debug-info marker on tree nodes: carries no members.
package tree;

public interface DebugLog {
}
