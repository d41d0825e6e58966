// Stand-in for the mediation test suite's detail screen (merged library code, not served): g0 is
// its list, f0 the selected items, d0 / e0 the normal and the selection toolbar, i0 the action its
// dialog confirms.
package com.google.android.ads.mediationtestsuite.activities;

import android.view.View;

import com.google.android.ads.mediationtestsuite.utils.DialogAction;

import java.util.HashSet;
import java.util.Set;

import adapters.AdUnitsAdapter;
import adtest.SelectableItem;
import base.BaseActivity;

public class ConfigurationItemDetailActivity extends BaseActivity {
    public AdUnitsAdapter g0;
    public final Set<SelectableItem> f0 = new HashSet<>();
    public View d0;
    public View e0;
    public DialogAction i0;

    /** Shows the first view and hides the second. */
    public static void q(View shown, View hidden) {
        shown.setVisibility(View.VISIBLE);
        hidden.setVisibility(View.GONE);
    }
}
