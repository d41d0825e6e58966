// Stand-in for Google Play services measurement internals (not served): the flags the measurement code reads.
package app.core;

public final class FlagRegistry {
    private FlagRegistry() {
    }

    /** Millis after which a stored campaign is due for upload. */
    public static final Flag campaignTimeout = new Flag("measurement.campaign_timeout_millis", 3_600_000L);
    /** Whether every event goes through the EES rule runtime. */
    public static final Flag eesFlag = new Flag("measurement.ees_for_all_events", false);
    /** Delay in millis before the measurement worker runs. */
    public static final Flag delayFlag = new Flag("measurement.worker_delay_millis", 10_000L);
    public static final ConfigFlag FILTER_TIMESTAMP_DEDUP = new ConfigFlag("measurement.filter_timestamp_dedup", false);
}
