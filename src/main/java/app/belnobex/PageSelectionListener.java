/*
 * Handles page changes for two screens, chosen by mode. Mode 0 opens the ad unit at the selected
 * position of a HomeActivity. Any other mode updates the dots and buttons of a WelcomeActivity
 * intro. Only page selection does anything, because both scroll callbacks are empty. target must
 * match the type its mode casts to.
 */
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

public final class PageSelectionListener implements PageChangeListener {
    public final int mode;
    public final BaseActivity target;

    public PageSelectionListener(BaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // pager.PageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // pager.PageChangeListener
    public final void onPageScrolled(float positionOffset, int positionOffsetPixels) {
    }

    @Override // pager.PageChangeListener
    public final void onPageSelected(int position) {
        switch (this.mode) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // position indexes c0.items directly, so it must lie within that list's range.
                AdUnitNavigator.open(new AdUnitSelectionHandler(homeActivity.c0.items.get(position).config), homeActivity);
                return;
            default:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                // The dots are updated on every selection, before the button checks.
                welcomeActivity.updateDots(position);
                // On the last intro page the button reads "get started" and skip is GONE. With
                // no pages, size minus one is -1, so no index matches.
                if (position == welcomeActivity.introPages.size() - 1) {
                    welcomeActivity.getStartedButton.setText(welcomeActivity.getString(R.string.multi_sdk_get_started));
                    welcomeActivity.skipButton.setVisibility(View.GONE);
                    return;
                }
                welcomeActivity.getStartedButton.setText(welcomeActivity.getString(R.string.multi_sdk_next));
                // Earlier pages show "next"; skip is VISIBLE only while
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
