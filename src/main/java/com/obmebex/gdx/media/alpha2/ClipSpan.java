/*
 * Marks a time range of a clip, spanStart to spanEnd in seconds, to be filled by the audio named
 * by name, played from replaceStart to replaceEnd. MusicClip.subtractSpans reads these public
 * fields.
 */
package com.obmebex.gdx.media.alpha2;

/**
 * A section of a MusicClip that will be replaced.
 */
public class ClipSpan {
    public float spanStart;
    public float spanEnd;
    public float replaceStart;
    public float replaceEnd;
    public String name;

    public ClipSpan(float spanStart, float spanEnd, String name) {
        // Without a replacement range, the named audio plays from 0 to MusicClip.MAX_END, which
        // stands for an open end.
        this(spanStart, spanEnd, name, 0, MusicClip.MAX_END);
    }

    public ClipSpan(float spanStart, float spanEnd, String name, float replaceStart) {
        this(spanStart, spanEnd, name, replaceStart, MusicClip.MAX_END);
    }

    public ClipSpan(float spanStart, float spanEnd, String name, float replaceStart, float replaceEnd) {
        this.spanStart = spanStart;
        this.spanEnd = spanEnd;
        this.name = name;

        this.replaceStart = replaceStart;
        this.replaceEnd = replaceEnd;
    }
}
