// Stand-in for the camera engine's flash setting.
package controls;

public enum Flash {
    OFF,
    ON,
    AUTO,
    TORCH
}
