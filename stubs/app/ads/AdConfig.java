// Stand-in for merged Google Play services fetch-throttle code (not served): stored fetch settings.
package app.ads;

import java.util.Date;

public class AdConfig {
    /** No fetch may start before this time. */
    public Date nextAllowedTime = new Date(0L);
}
