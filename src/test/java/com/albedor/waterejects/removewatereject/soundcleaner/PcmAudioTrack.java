/*
 * A Robolectric shadow for AudioTrack that sends the short[] write path through the byte[] write
 * path of ShadowAudioTrack, so the shorts arrive as bytes.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Robolectric's AudioTrack drops 16-bit writes given as short[] (they return 0 and reach no
 * listener, and a static track then refuses play()). This passes them on as little-endian bytes,
 * as a device would take them.
 */
@Implements(AudioTrack.class)
public class PcmAudioTrack extends ShadowAudioTrack {
    @Implementation
    protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
        // Each short needs two bytes, so size 5 gives 10 bytes. The short view writes into the
        // same backing array that the byte write then reads.
        ByteBuffer bytes = ByteBuffer.allocate(size * 2).order(ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(data, offset, size);
        int written = native_write_byte(bytes.array(), 0, size * 2, format, blocking);
        // Turns the byte count back into shorts, so 10 bytes written gives 5. A negative error
        // code is passed on unchanged.
        return written < 0 ? written : written / 2;
    }
}
