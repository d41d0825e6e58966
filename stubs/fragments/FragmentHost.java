// Stand-in for AndroidX's fragment controller (merged library code, not served): holds the
// fragment manager.
package fragments;

import androidx.fragment.app.FragmentManager;

public class FragmentHost {
    public FragmentManager fragmentManager;

    public FragmentHost(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
