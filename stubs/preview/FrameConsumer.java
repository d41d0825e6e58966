// Stand-in for the camera library's preview frame consumer; only used as a type.
package preview;

public interface FrameConsumer {
}
