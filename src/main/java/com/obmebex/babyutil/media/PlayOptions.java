/*
 * Holds playback settings; the no-argument form means no looping at full volume 1.0.
 */
package com.obmebex.babyutil.media;

public class PlayOptions {
    public boolean looping;
    public float volume;

    public PlayOptions() {
        this(false, 1f);
    }

    public PlayOptions(boolean looping, float volume) {
        this.looping = looping;
        this.volume = volume;
    }
}
