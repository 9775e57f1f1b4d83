/*
 * Shared base for sound players. It holds the name, volume and looping state, and offers fluent
 * loop() and withVolume() calls that return the subclass type T. play(volume) first checks whether
 * the player is disposed, then stores the volume and calls the subclass's play().
 */
package com.obmebex.gdx.media;

import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;

public abstract class BaseAudio<T extends BaseAudio> implements SoundPlayer {

    static final float DEFAULT_VOLUME = 1.0f;

    protected String name;

    protected float volume = 1f;

    protected boolean looping = false;

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    // Maps a linear volume onto a logarithmic curve
    public float toPerceivedVolume(float volume) {
        // 0 maps to 0, 1 maps to 1, and 0.5 maps to about 0.15.
        return 1f - (float) (Math.log(100 - 99 * volume) / Math.log(100));
    }

    public String getName() {
        return name;
    }

    public T loop() {
        setLooping(true);

        return (T) this;
    }

    @Override
    public synchronized void play(float volume) {
        if (isDisposed()) {
            // 某些情况下，已回收的音频会被播放
            ExceptionHandler.reportException(new AppRuntimeException("fail to play audio, error: already disposed"));
            return;
        }
        setVolume(volume);
        play();
    }

    public T withVolume(float volume) {
        setVolume(volume);

        return (T) this;
    }

    @Override
    public void setLooping(boolean isLooping) {
        looping = isLooping;
    }

    @Override
    public void setVolume(float volume) {
        // Caps the volume at 1 with no lower bound, so 1.5 is stored as 1.
        this.volume = Math.min(volume, 1f);
    }

    public abstract boolean isDisposed();
}
