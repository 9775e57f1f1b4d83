/*
 * Common playback contract; LOCK is one Object shared by every implementer.
 */
package com.obmebex.gdx.media;

public interface SoundPlayer {

    public static final Object LOCK = new Object();

    float getVolume();

    boolean isLooping();

    void play();

    void play(float volume);

    void setLooping(boolean isLooping);

    void setVolume(float volume);

    void stop();

    void dispose();

}
