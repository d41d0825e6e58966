// Stand-in for the mediation test suite's search screen (merged library code, not served): a0 is
// the list it filters.
package com.google.android.ads.mediationtestsuite.activities;

import app.belnobex.AdUnitsFragment;

import base.BaseActivity;

public class ConfigurationItemsSearchActivity extends BaseActivity {
    public AdUnitsFragment a0;
}
