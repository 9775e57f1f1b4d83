package com.obmebex.gdx.media.alpha2;

import java.util.ArrayList;
import java.util.List;

/**
 * A builder for ClipSequence, good for generating sequences procedurally.
 */
public class MusicSequenceBuilder {

    private List<MusicClip> clips;

    public MusicSequenceBuilder() {
        this.clips = new ArrayList<MusicClip>();
    }

    /**
     * Adds the entire audio.
     */
    public void addClip(String path) {
        this.clips.add(new MusicClip(path));
    }

    /**
     * Adds part of the audio starting from `start`.
     */
    public void addClipFrom(String path, float start) {
        this.clips.add(new MusicClip(path, start));
    }

    /**
     * Adds part of the audio.
     */
    public void addClipRange(String path, float start, float end) {
        this.clips.add(new MusicClip(path, start, end));
    }

    public void addSilence(float duration) {
        // MusicChannel runs silence for `end` seconds, so the duration goes in `end` with start 0.
        this.clips.add(new MusicClip(MusicClip.SILENCE, 0, duration));
    }

    public ClipSequence build() {
        // The builder's own list is passed, so clips added after build also appear in this
        // sequence.
        return new ClipSequence(clips);
    }
}
