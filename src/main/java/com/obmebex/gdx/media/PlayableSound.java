/*
 * Extends SoundPlayer with load and playing status plus deprecated listener accessors.
 */
package com.obmebex.gdx.media;

public interface PlayableSound extends SoundPlayer {
    @Deprecated
    SoundListener getListener();

    boolean isLoaded();

    @Deprecated
    SoundListener getLegacyListener();

    @Deprecated
    void setListener(SoundListener listener);

    boolean isPlaying();

    @Deprecated
    void setLegacyListener(SoundListener listener);
}
