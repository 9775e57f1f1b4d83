/*
 * Both factories return null and the constructor ignores its arguments, so a SoundCue holds no
 * state.
 */
package com.obmebex.gdx.media.alpha2;

/**
 * A sound cue.
 */
public class SoundCue {

    public static SoundCue createFromPaths(String id, String... paths) {
        return null;
    }

    public static SoundCue create(String id, MusicClip... ids) {
        return null;
    }

    public SoundCue(String udid, String id) {

    }
}
