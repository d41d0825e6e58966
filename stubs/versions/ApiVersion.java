// Stand-in for the Kotlin runtime's platform version lookup: the device API level.
package versions;

import android.os.Build;

public final class ApiVersion {
    /** API level of the running device. */
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private ApiVersion() {
    }
}
