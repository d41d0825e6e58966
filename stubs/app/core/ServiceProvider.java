// Stand-in for Google Play services measurement internals (not served): what a delayed task needs from the service.
package app.core;

import android.content.Context;

import clock.WallClock;

public interface ServiceProvider {
    Context context();

    WallClock clock();

    ServiceLogger logger();
}
