/*
 * Holds app identity and data-collection settings, copied field by field from an optional zzdh at
 * construction, next to the application context and a session id. With null initParams, every
 * copied field keeps its default: dataCollectionEnabled is true, the strings are null and
 * firstOpenTime is 0.
 */
package app.core;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.zzdh;

public final class AppMetadata {
    public String appId;
    public String appInstanceId;
    public long firstOpenTime;
    public String gmpAppId;
    /**
     * Defaults to true, so collection stays enabled when no params are given.
     */
    public boolean dataCollectionEnabled = true;
    public final Context context;
    public final Long sessionId;
    public zzdh params;
    public String appName;
    public Boolean dataCollectionDefault;

    public AppMetadata(Context context, zzdh initParams, Long l) {
        g4_2.k(context);
        Context applicationContext = context.getApplicationContext();
        g4_2.k(applicationContext);
        this.context = applicationContext;
        this.sessionId = l;
        if (initParams != null) {
            this.params = initParams;
            this.appId = initParams.F;
            this.appInstanceId = initParams.E;
            this.gmpAppId = initParams.D;
            this.dataCollectionEnabled = initParams.C;
            this.firstOpenTime = initParams.B;
            this.appName = initParams.H;
            BaseBundle bundle = initParams.G;
            if (bundle != null) {
                // The key defaults to true when it is absent from the bundle. When the bundle
                // itself is null, dataCollectionDefault stays null, so null, true and false are
                // three distinct states.
                this.dataCollectionDefault = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
