// Stand-in for the camera engine's lifecycle states, in the order the engine reaches them.
package orchestration;

public enum CameraState {
    OFF,
    ENGINE,
    BIND,
    PREVIEW
}
