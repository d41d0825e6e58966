// Stand-in for Google Play services measurement internals (not served): a consent type.
package app.core;

public enum ConsentType {
    ANALYTICS_STORAGE
}
