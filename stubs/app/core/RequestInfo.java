// Stand-in for Google Play services measurement internals (not served): a network request and who gets its response.
package app.core;

public class RequestInfo {
    public final String tag;
    /** The ResponseListener. */
    public final Object listener;

    public RequestInfo(String tag, Object listener) {
        this.tag = tag;
        this.listener = listener;
    }
}
