// Stand-in for Material's date picker internals (obfuscated, not served): y0 is the input mode
// and S switches to the given one.
package com.google.android.material.datepicker;

public class l_2 {
    public int y0 = 1;

    public void S(int inputMode) {
        this.y0 = inputMode;
    }
}
