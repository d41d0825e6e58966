// Stand-in for Google Play services measurement internals (not served): converts between events and rule-runtime events.
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;

import java.util.HashMap;
import java.util.Map;

public class EventConverter {
    /** The bundle's entries; null values are kept only when keepNulls is true. */
    public static HashMap toParams(Bundle bundle, boolean keepNulls) {
        HashMap params = new HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null || keepNulls) {
                params.put(key, value);
            }
        }
        return params;
    }

    public static zzbh toEvent(b_2 event) {
        Bundle bundle = new Bundle();
        for (Object entry : event.params.entrySet()) {
            String key = (String) ((Map.Entry) entry).getKey();
            Object value = ((Map.Entry) entry).getValue();
            if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else {
                bundle.putString(key, value == null ? null : value.toString());
            }
        }
        return new zzbh(event.a, new zzbf(bundle), "app", event.timestamp);
    }
}
