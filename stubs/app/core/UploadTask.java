// Stand-in for Google Play services measurement internals (not served): the client side of uploads through the remote service.
package app.core;

import android.util.Log;

public class UploadTask {
    /** The service (a MeasurementService); appMeasurement is the same runtime as an AppMeasurement. */
    public Object target;
    public Object appMeasurement;
    /** Null while not connected. */
    public RemoteClient remoteClient;

    /** Called after a remote call returned. */
    public void finishUpload() {
        Log.v("FA", "Remote call finished");
    }
}
