// Stand-in for the Kotlin runtime's read-only collection marker: carries no members.
package markers;

public interface CollectionBase {
}
