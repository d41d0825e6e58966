// Stand-in for the camera engine's queued operation: runs a step now or keeps it for later.
package engine;

import controls.CaptureStep;

public abstract class CameraOperation {
    /** Step kept for later because it could not run when it arrived. */
    public CaptureStep pending;

    public abstract boolean canRun(CaptureStep step);

    public abstract void runNow();
}
