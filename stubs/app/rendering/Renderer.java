// Stand-in for a merged library renderer: draws into its render target.
package app.rendering;

public class Renderer {
    public RenderTarget target;
}
