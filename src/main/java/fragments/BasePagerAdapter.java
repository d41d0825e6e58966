/*
 * Fragment pager base; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, off-screen pages stop at
 * STARTED and only the shown page reaches onResume.
 */
package fragments;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Common parent of the app's fragment pagers: only the page on screen is resumed.
 */
public abstract class BasePagerAdapter extends FragmentPagerAdapter {

    public BasePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
