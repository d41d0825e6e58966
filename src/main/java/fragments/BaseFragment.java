/*
 * Fragment base whose framework onViewCreated runs the super call and then the one-argument hook,
 * so subclasses override only the simpler method.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Common parent of the app's fragments. Subclasses set up their views in the one-argument
 * onViewCreated, which the framework callback forwards to.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /**
     * Called once the view from onCreateView exists; does nothing by default.
     */
    public void onViewCreated(View view) {
    }
}
