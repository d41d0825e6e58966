/*
 * Lets a layout element supply a coordinator, defaulting to the shared empty one.
 */
package ui.node;

import tree.LayoutElement;

public interface CoordinatorOwner extends LayoutElement {
    default coordinators.Coordinator coordinator() {
        return EmptyCoordinator.EMPTY;
    }
}
