package com.obmebex.gdx.media;

import com.badlogic.gdx.audio.AudioRecorder;

/**
 * An AudioRecorder that is started explicitly and can be read in blocking or non-blocking mode.
 */
public interface PcmRecorder extends AudioRecorder {

    void start();

    /** Read the samples from the microphone. Samples will be in the range shorts,
     * -32768 to 32767.
     * @param samples The buffer to write the samples to.
     * @param offset The offset into the buffer to write to.
     * @param numSamples The number of samples to write to the buffer.
     * @param blocking whether the call should block. **/
    int read(short[] samples, int offset, int numSamples, boolean blocking);

}
