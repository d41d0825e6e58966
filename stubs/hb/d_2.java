// Stand-in for Firebase Remote Config (not served): one set of config values as JSON.
package hb;

import org.json.JSONObject;

public final class d_2 {
    public final JSONObject b;

    public d_2(JSONObject values) {
        this.b = values;
    }
}
