// Stand-in for a merged library render target: the surface texture and the resource behind it.
package app.rendering;

import android.graphics.SurfaceTexture;

import app.threading.Releasable;

public class RenderTarget {
    public SurfaceTexture surfaceTexture;
    public Releasable resource;
}
