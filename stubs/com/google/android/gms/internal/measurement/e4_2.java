// Stand-in for an activity result contract merged into the app (obfuscated, not served): n builds
// the launch intent, D turns the result code and data into the output.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

import components.ComponentContext;

public abstract class e4_2 {
    public abstract Intent n(ComponentContext context, Object input);

    public abstract Object D(int resultCode, Intent intent);
}
