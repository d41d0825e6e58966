// Stand-in for the Google Play services package-manager wrapper factory (not served).
package wrappers;

import android.content.Context;

import pm.PackageInfoReader;

/**
 * Static-only factory that builds a new PackageInfoReader on every call.
 */
public final class PackageManagerProvider {
    private PackageManagerProvider() {
    }

    /** A reader for the context's package manager, or null when the context has none. */
    public static PackageInfoReader get(Context context) {
        if (context.getPackageManager() == null) {
            return null;
        }
        return new PackageInfoReader(context);
    }
}
