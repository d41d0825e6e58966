// Stand-in for the camera engine's Camera2 controller: request builder, session and flash handling.
package engine;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import controls.Flash;
import orchestration.StateOrchestrator;

public class Camera2Controller {
    public CaptureRequest.Builder requestBuilder;
    public CameraCaptureSession captureSession;
    public StateOrchestrator cameraSettings = new StateOrchestrator();
    public Flash flashMode = Flash.OFF;

    /** Turns a checked camera error into an unchecked one. */
    public static RuntimeException wrapError(CameraAccessException e) {
        return new IllegalStateException(e);
    }

    /**
     * Writes flashMode into builder (oldFlash is the mode before the change) and returns whether
     * builder was changed.
     */
    public boolean applyFlash(CaptureRequest.Builder builder, Flash oldFlash) {
        int aeMode = flashMode == Flash.ON ? CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
                : flashMode == Flash.AUTO ? CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                : CaptureRequest.CONTROL_AE_MODE_ON;
        builder.set(CaptureRequest.CONTROL_AE_MODE, aeMode);
        builder.set(CaptureRequest.FLASH_MODE, flashMode == Flash.TORCH
                ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
        return true;
    }

    /** Sends the current request as the repeating preview request. */
    public void updatePreview() {
        try {
            captureSession.setRepeatingRequest(requestBuilder.build(), null, null);
        } catch (CameraAccessException e) {
            throw wrapError(e);
        }
    }
}
