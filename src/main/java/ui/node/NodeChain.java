/*
 * Holds lists of nodes, listeners, tasks and pending listeners, and provides a depth-first walk
 * over a node's subtree. visitSubtreeIf starts below the given node's node field, pops nodes from
 * an explicit stack, and pushes each popped node's children. It does not descend below a node
 * whose chain holds a kind-32 CoordinatorOwner whose coordinator reports a value.
 */
package ui.node;

import vectors.ObjectList;

import tree.FlagRegistry;
import tree.NodeHost;
import tree.NodeTask;

import logging.Logger;

import modifier.Node;

public final class NodeChain {
    public final ObjectList tasks;
    public final ObjectList listeners;
    public final ObjectList nodes;
    public final ObjectList pending = new ObjectList(new NodeListener[16]);

    public static void visitSubtreeIf(Node node, NodeListener listener) {
        Node node3 = node.node;
        if (!node3.isAttached) {
            Logger.reportError("visitSubtreeIf called on an unattached node");
            // The walk requires an attached node; the error is logged and the walk then aborts
            // with a NullPointerException.
            throw null;
        }
        // Used as a stack: items are taken from the end, so the walk is depth-first.
        ObjectList objectList = new ObjectList(new Node[16]);
        Node node2 = node3.child;
        // Without a direct child the starting node's children are gathered by
        // FlagRegistry.addChildren; otherwise only that child is pushed.
        if (node2 == null) {
            FlagRegistry.addChildren(objectList, node3);
        } else {
            objectList.add(node2);
        }
        traversal:
        while (objectList.isNotEmpty()) {
            Object obj = objectList.removeAt(objectList.size - 1);
            Node node5 = (Node) obj;
            // Only nodes whose aggregateChildKindSet has bit 32 are inspected; any other node just
            // has its children pushed.
            if ((node5.aggregateChildKindSet & 32) != 0) {
                // Follows child links from the popped node and checks each link whose own kindSet
                // has bit 32.
                for (Node node4 = node5; node4 != null; node4 = node4.child) {
                    if ((node4.kindSet & 32) != 0) {
                        // Runs once for node4, since the update step sets node6 to null.
                        for (Node node6 = node4; node6 != null; node6 = null) {
                            if (node6 instanceof CoordinatorOwner) {
                                CoordinatorOwner coordinatorOwner = (CoordinatorOwner) node6;
                                if (coordinatorOwner instanceof tree.DebugLog) {
                                    tree.DebugLog debugLog = (tree.DebugLog) coordinatorOwner;
                                }
                                // A node providing a value stops the descent into its subtree
                                if (!!coordinatorOwner.coordinator().hasValue()) {
                                    continue traversal;
                                }
                            }
                        }
                    }
                }
            }
            // Children are pushed last, so the most recently added child is visited next.
            FlagRegistry.addChildren(objectList, node5);
        }
    }

    public NodeChain(NodeHost host) {
        this.nodes = new ObjectList(new tree.DebugLog[16]);
        this.listeners = new ObjectList(new NodeListener[16]);
        this.tasks = new ObjectList(new NodeTask[16]);
    }

}
