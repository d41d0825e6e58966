// Stand-in for the mediation test suite's home screen (merged library code, not served).
package com.google.android.ads.mediationtestsuite.activities;

import com.google.android.ads.mediationtestsuite.adapters.SectionsAdapter;

import base.BaseActivity;

public class HomeActivity extends BaseActivity {
    public final SectionsAdapter c0 = new SectionsAdapter();
}
