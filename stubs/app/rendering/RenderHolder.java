// Stand-in for a merged library view part that owns a renderer.
package app.rendering;

public class RenderHolder {
    public Renderer renderer;
}
