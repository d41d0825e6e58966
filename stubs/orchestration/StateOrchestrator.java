// Stand-in for the camera engine's state orchestrator: holds the current camera state.
package orchestration;

public class StateOrchestrator {
    public volatile CameraState state = CameraState.OFF;
}
