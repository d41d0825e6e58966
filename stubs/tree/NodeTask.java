// Stand-in for the Compose UI runtime's pending node task type: carries no members.
package tree;

public interface NodeTask {
}
