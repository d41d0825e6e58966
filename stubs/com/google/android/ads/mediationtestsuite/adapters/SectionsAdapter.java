// Stand-in for the mediation test suite's home sections (merged library code, not served): the
// sections shown as pages.
package com.google.android.ads.mediationtestsuite.adapters;

import java.util.ArrayList;
import java.util.List;

import items.SectionItem;

public class SectionsAdapter {
    public final List<SectionItem> items = new ArrayList<>();
}
