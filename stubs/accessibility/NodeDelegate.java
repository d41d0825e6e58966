// Stand-in for AndroidX's accessibility node wrapper (merged library code, not served).
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeDelegate {
    public final AccessibilityNodeInfo info;

    public NodeDelegate(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
