// Stand-in for the camera library's preview frame: its size in pixels.
package camera;

public class CameraFrame {
    public final int width;
    public final int height;

    public CameraFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
