// Stand-in for AndroidX's platform node provider (merged library code, not served): hands actions
// on to the CompatWrapper that created it.
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

import app.compat.CompatWrapper;

/**
 * Only performAction is forwarded, whereas AndroidX's provider also forwards node creation and
 * lookups.
 */
public class NodeBridge extends AccessibilityNodeProvider {
    public final CompatWrapper owner;

    public NodeBridge(CompatWrapper owner) {
        this.owner = owner;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.owner.onPerformActionCompat(virtualViewId, action, arguments);
    }
}
