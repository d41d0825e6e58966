/*
 * One listener class serves both intro buttons, told apart by mode. It reads the activity's pager
 * and page list to choose between paging and leaving.
 */
package app.intro;

import android.view.View;

import com.sdk.introsplash.intro.WelcomeActivity;

/**
 * Buttons of the intro screen. Mode 0 is skip; mode 1 is next, which turns into get started on
 * the last page.
 */
public final class IntroClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final int mode;

    public IntroClickListener(WelcomeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            activity.launchHomeScreen(false);
            return;
        }
        // With three pages, a tap on index 1 moves to 2; a tap on index 2 gives 3, which is not
        // below 3, so the home screen opens with true.
        int next = activity.viewPager.getCurrentItem() + 1;
        if (next < activity.introPages.size()) {
            // The pager's page change listener updates the dots, texts and button label.
            activity.viewPager.setCurrentItem(next);
        } else {
            activity.launchHomeScreen(true);
        }
    }
}
