/*
 * Wraps a single object and exposes it through the ObjectHolder get method. Static factories wrap
 * platform accessibility range, collection and collection-item records. The no-argument
 * constructor instead wraps a new NodeBridge built around the wrapper itself. The child lookups
 * and action callbacks return null, false or nothing. The fragment methods read a fragment manager
 * from the wrapped object.
 */
package app.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import fragments.FragmentHost;

import accessibility.NodeBridge;
import accessibility.NodeDelegate;

import markers.CompatMarker;
import holders.ObjectHolder;

public class CompatWrapper implements ObjectHolder, CompatMarker {
    public final Object wrapped;

    public CompatWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public CompatWrapper() {
        // The new NodeBridge is handed this wrapper while the wrapper is still being built.
        this.wrapped = new NodeBridge(this);
    }

    public static CompatWrapper obtainRangeInfo(float minF, float maxF, float currentF) {
        // The range type is fixed at 1 for every range this factory makes, and min, max and
        // current pass through unchanged.
        return new CompatWrapper(AccessibilityNodeInfo.RangeInfo.obtain(1, minF, maxF, currentF));
    }

    public static CompatWrapper obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // The hierarchical flag is always false for collections made here.
        return new CompatWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    public static CompatWrapper obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // The heading flag is always false for items made here, and only the selected state is
        // taken from the caller.
        return new CompatWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    public void onPerformEvent(int action, NodeDelegate viewNode, String widgetKey, Bundle arguments) {
    }

    public NodeDelegate getChildDelegate(int i) {
        return null;
    }

    @Override
    public Object get() {
        return this.wrapped;
    }

    public NodeDelegate getChildItem(int i) {
        return null;
    }

    public boolean onPerformActionCompat(int widget, int popup, Bundle keyValue) {
        return false;
    }

    public androidx.fragment.app.FragmentManager getFragmentManager() {
        // Casts wrapped to FragmentHost, so on any other wrapped object this method and
        // executePendingTransactions throw ClassCastException.
        return ((FragmentHost) wrapped).fragmentManager;
    }

    public void executePendingTransactions() {
        ((FragmentHost) wrapped).fragmentManager.executePendingTransactions();
    }


}
