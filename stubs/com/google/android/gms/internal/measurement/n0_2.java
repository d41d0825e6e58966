// Stand-in for Google Play services measurement internals (not served): client callback that receives a result bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface n0_2 {
    void a(Bundle result);
}
