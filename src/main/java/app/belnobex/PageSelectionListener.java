package app.belnobex;

import android.view.View;

import com.google.android.ads.mediationtestsuite.activities.HomeActivity;
import com.sdk.introsplash.intro.WelcomeActivity;
import com.albedor.waterejects.removewatereject.soundcleaner.R;

import base.BaseActivity;

import navigation.AdUnitNavigator;

import app.intro.PermissionState;

import pager.PageChangeListener;

import selection.AdUnitSelectionHandler;

/**
 * Mode 0 expects a HomeActivity; any other mode expects a WelcomeActivity.
 */
public final class PageSelectionListener implements PageChangeListener {
    public final int mode;
    public final BaseActivity target;

    public PageSelectionListener(BaseActivity obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // pager.PageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // pager.PageChangeListener
    public final void onPageScrolled(float f, int i) {
    }

    @Override // pager.PageChangeListener
    public final void onPageSelected(int i) {
        int i2 = this.mode;
        BaseActivity obj = this.target;
        switch (i2) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) obj;
                // The page index must be within c0.items; the selected section's config is opened.
                AdUnitNavigator.open(new AdUnitSelectionHandler(homeActivity.c0.items.get(i).config), homeActivity);
                return;
            default:
                WelcomeActivity welcomeActivity = (WelcomeActivity) obj;
                welcomeActivity.updateDots(i);
                // On the last intro page the button reads "get started" and skip is GONE (8). With
                // no pages, size minus one is -1, so no index matches.
                if (i == welcomeActivity.introPages.size() - 1) {
                    welcomeActivity.getStartedButton.setText(welcomeActivity.getString(R.string.multi_sdk_get_started));
                    welcomeActivity.skipButton.setVisibility(View.GONE);
                    return;
                }
                welcomeActivity.getStartedButton.setText(welcomeActivity.getString(R.string.multi_sdk_next));
                // Earlier pages show "next"; skip is VISIBLE (0) only while
                // PermissionState.showSkip is set.
                if (PermissionState.showSkip) {
                    welcomeActivity.skipButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    welcomeActivity.skipButton.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
