package app.camera;

/**
 * Capture modes.
 * */
public enum CaptureMode {
    /**
     * Live camera preview.
     * */
    PREVIEW,
    /**
     * Picture snapshot capture mode.
     * */
    PICTURE_SNAPSHOT,
    /**
     * Video snapshot capture mode.
     * */
    VIDEO_SNAPSHOT
}
