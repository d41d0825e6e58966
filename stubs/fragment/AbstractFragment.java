// Stand-in for the mediation test suite's fragment base (merged library code, not served): holds
// the arguments, the retain flag and the host screen, and offers empty lifecycle hooks.
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractFragment {
    public boolean retainState;
    public Bundle arguments;
    public HostActivity hostActivity;

    public HostActivity getHostActivity() {
        return this.hostActivity;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    public void onCreate() {
    }

    public void onViewCreated(View view) {
    }

    public void onDestroy() {
    }
}
