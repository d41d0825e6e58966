// Stand-in for the Compose UI runtime's base interface of layout tree elements: carries no members.
package tree;

public interface LayoutElement {
}
