// Stand-in for a mediation test suite internal (merged library code, not served): the action the
// detail screen runs when its dialog is confirmed; d() runs it.
package com.google.android.ads.mediationtestsuite.utils;

public interface DialogAction {
    void d();
}
