/*
 * Runnable that passes a finished request to its listener, or for other kinds rotates a camera
 * frame's semi-planar YUV bytes. The constructor shown always sets kind 0, which hands the
 * request's tag, the int field, the error, the body and the headers to the listener's onResponse.
 */
package app.core;

import camera.CameraFrame;
import java.io.IOException;
import java.util.Map;
import preview.FrameConsumer;

public final class ResponseCallbackTask implements Runnable {

    public final int kind;
    public final Object owner;
    public final int rotation;
    public final Object error;
    public final byte[] data;
    public final Object headers;

    public ResponseCallbackTask(RequestInfo owner, int rotation, IOException error, byte[] data,
                                Map headers) {
        kind = 0;
        this.owner = owner;
        this.rotation = rotation;
        this.error = error;
        this.data = data;
        this.headers = headers;
    }

    @Override
    public final void run() {
        Object error = this.error;
        byte[] data = this.data;
        Object headers = this.headers;
        Object owner = this.owner;
        
        switch (kind) {
            case 0:
                ((ResponseListener) ((RequestInfo) owner).listener)
                        .onResponse(((RequestInfo) owner).tag, rotation, (Exception) error, data, (Map) headers);
                break;

            default: {
                CameraFrame frame = (CameraFrame) owner;

                byte[] rotated = data;
                int rotation = this.rotation;
                
                // Rotates the semi-planar YUV frame by a multiple of 90 degrees
                if (rotation != 0) {
                    // Only 0, 90, 180 or 270 pass; a rotation of zero skips the copy and keeps the
                    // input array.
                    if ((rotation % 90) != 0 || rotation < 0 || rotation > 270) {
                        throw new IllegalArgumentException(
                                "0 <= rotation < 360, rotation % 90 == 0");
                    }
                    int width = frame.width;
                    int height = frame.height;
                    rotated = new byte[data.length];
                    // The Y plane takes width*height bytes. Interleaved chroma pairs follow at
                    // half the vertical resolution.
                    int frameSize = width * height;
                    // At 90 degrees swap and flipX are set, at 180 flipX and flipY, and at 270
                    // swap and flipY. A transpose combined with one or two mirrors gives each
                    // turn.
                    boolean swap = rotation % 180 != 0;
                    boolean flipX = rotation % 270 != 0;
                    boolean flipY = rotation >= 180;
                    for (int j = 0; j < height; j++) {
                        for (int i = 0; i < width; i++) {
                            int y = j * width + i;
                            // The chroma row is j/2 and the column is i rounded down to an even
                            // number; for width 4 and height 2, pixel (3,1) reads bytes 10 and 11.
                            int uv = (j >> 1) * width + frameSize + (i >> 1 << 1);
                            int v = uv + 1;
                            int nw = swap ? height : width;
                            int nh = swap ? width : height;
                            int nx = swap ? j : i;
                            int ny = swap ? i : j;
                            if (flipX) {
                                // At 90 degrees with width 4 and height 2, pixel (1,0) gets nw 2
                                // and nx 0, which is mirrored to 1, with ny 1, so it lands at Y
                                // index 3.
                                nx = nw - nx - 1;
                            }
                            if (flipY) {
                                ny = nh - ny - 1;
                            }
                            // The chroma pair is written once per pixel; when width and height are
                            // even, the four pixels of a block all write the same pair to the same
                            // place.
                            int nuv = (ny >> 1) * nw + frameSize + (nx >> 1 << 1);
                            int nv = nuv + 1;
                            // Masking with 255 and casting back to byte leaves the value
                            // unchanged, so each byte is copied as is.
                            rotated[ny * nw + nx] = (byte) (data[y] & 255);
                            rotated[nuv] = (byte) (data[uv] & 255);
                            rotated[nv] = (byte) (data[v] & 255);
                        }
                    }
                }

                ((FrameConsumer) headers).getClass();
                throw null;
            }
        }
    }
}
