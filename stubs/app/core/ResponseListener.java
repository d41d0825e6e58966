// Stand-in for Google Play services measurement internals (not served): told the outcome of a network request.
package app.core;

import java.util.Map;

public interface ResponseListener {
    void onResponse(String tag, int status, Exception error, byte[] body, Map headers);
}
