/*
 * Contract for a capture component that is set up with channel, rate and tag settings, fed raw
 * byte buffers, started, stopped and released.
 */
package com.obmebex.gdx.media;

public interface AudioBridge {

    public void setChannel(int channel);

    public void writeBuffer(byte[] buffer);

    public void setSampleRate(int sampleRate);

    public void startCapture();

    public void setTags(String[] tags, float[] threshold);

    public void setRate(float rate);

    public void stopCapture();

    public void setWeights(String[] tags, float[] weights);

    public void release();

}
