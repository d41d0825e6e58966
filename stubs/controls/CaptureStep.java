// Stand-in for the camera engine's capture step type; only passed to and kept by operations.
package controls;

public interface CaptureStep {
}
