/*
 * Defers one analytics event: the constructor captures the origin, name, timestamp, params and
 * three flags, and run later hands them unchanged to the owner's logEvent, so the call can be
 * queued and executed on another thread.
 */
package app.core;

import android.os.Bundle;

public final class DeferredEventRunnable implements Runnable {
    public final EventSink2 owner;
    public final boolean isInternal;
    public final boolean isRealtime;
    public final boolean isInitial;
    public final String referrer;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final long timestampMillis;

    public DeferredEventRunnable(EventSink2 eventSink2, String origin, String name, long timestampMillis, Bundle params, boolean isInternal, boolean isRealtime, boolean isInitial) {
        this.origin = origin;
        this.name = name;
        this.timestampMillis = timestampMillis;
        this.params = params;
        this.isInternal = isInternal;
        this.isRealtime = isRealtime;
        this.isInitial = isInitial;
        // The referrer is always null for events built here, because no constructor argument sets
        // it.
        this.referrer = null;
        this.owner = eventSink2;
    }

    @Override
    public final void run() {
        this.owner.logEvent(this.origin, this.name, this.timestampMillis, this.params, this.isInternal, this.isRealtime, this.isInitial, this.referrer);
    }
}
