/*
 * resolve and find always return null, isReady always returns true, and reset does nothing.
 */
package com.obmebex.gdx.media.alpha2;

public class CueRegistry {

    public SoundCue resolve(String id, SoundCue cue) {
        return null;
    }

    public boolean isReady() {
        return true;
    }

    public SoundCue find(String id) {
        return null;
    }

    public void reset() {

    }
}
