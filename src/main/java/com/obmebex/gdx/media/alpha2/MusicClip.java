package com.obmebex.gdx.media.alpha2;

import com.badlogic.gdx.audio.Music;

import java.util.ArrayList;
import java.util.List;

/**
 * A segment of an audio. Either a file name path, or a pause.
 */
public class MusicClip {
    static final String TAG = "MusicClip";

    /**
     * Path marking a pause. MusicChannel compares it by identity, so silent clips must use this
     * constant, as parse and addSilence do.
     */
    public static final String SILENCE = "!";
    /**
     * End value meaning the clip runs to the end of the file; MusicChannel then starts it without
     * waiting.
     */
    public static final float MAX_END = Float.MAX_VALUE;

    public String path;
    public float start;
    public float end;

    /**
     * MusicChannel fills this in only while the clip's sequence plays; it is null for silence.
     */
    public Music music;

    public MusicClip(String path) {
        this(path, 0, MAX_END);
    }

    public MusicClip(String path, float start) {
        this(path, start, MAX_END);
    }

    public MusicClip(String path, float start, float end) {
        this.path = path;
        this.start = start;
        this.end = end;
    }

    public MusicClip[] trimWith(String clip, MusicClip... background) {
        return null;
    }

    /**
     * If `time` is at or before this clip's start: [other|this]. If at or after its end: [this|other].
     * Else this clip is split at `time` with `other` in between.
     */
    public MusicClip[] splitAt(float time, MusicClip other) {
        // Example: a clip 0-4 split at 1.5 gives [0-1.5, other, 1.5-4]. Times on or past either
        // edge never split.
        if (time <= start) {
            return new MusicClip[] { other, this };
        } else if (time >= end) {
            return new MusicClip[] { this, other };
        }

        return new MusicClip[] { new MusicClip(path, start, time), other, new MusicClip(path, time, end) };
    }

    /**
     * Returns the parts of this clip outside the time range [from, to), or this clip itself when they don't overlap.
     */
    public MusicClip[] cut(float from, float to) {
        // Clip to fit in.
        from = Math.max(this.start, from);
        // Example for a clip 0-4: cut(1, 2) gives [0-1, 2-4], cut(5, 6) gives [this] and cut(-1,
        // 9) gives an empty array.
        to = Math.min(this.end, to);

        // No overlap.
        if (from >= to) {
            // The same instance is returned, not a copy. An empty range where from == to also
            // lands here.
            return new MusicClip[] { this };
        }

        // The range [from, to) covers this entire clip.
        if (from == this.start && to == this.end) {
            return new MusicClip[0];
        }

        // The range starts at this clip's start.
        if (from == this.start) {
            return new MusicClip[] { new MusicClip(this.path, to, this.end) };
        }

        // The range ends at this clip's end.
        if (to == this.end) {
            return new MusicClip[] { new MusicClip(this.path, this.start, from) };
        }

        // This contains range [from, to).
        return new MusicClip[] {
            new MusicClip(this.path, this.start, from),
            new MusicClip(this.path, to, this.end)
        };
    }

    /**
     * For each span, returns this clip's part before the span, the span's replacement clip and this clip's part
     * after the span.
     */
    public List<MusicClip> subtractSpans(ClipSpan... spans) {
        List<MusicClip> clips = new ArrayList<MusicClip>();

        for (ClipSpan span : spans) {
            // The strict comparisons keep zero-length parts out. Example: a clip 0-MAX_END with
            // span 1-2 of b gives [0-1, b 0-MAX_END, 2-MAX_END].
            if (span.spanStart > this.start) {
                clips.add(new MusicClip(this.path, this.start, span.spanStart));
            }

            // The replacement uses the span's own time range within its file.
            clips.add(new MusicClip(span.name, span.replaceStart, span.replaceEnd));

            if (span.spanEnd < this.end) {
                clips.add(new MusicClip(this.path, span.spanEnd, this.end));
            }
        }

        return clips;
    }

    /**
     * Replaces part of this clip's range [from, to) with `clip`.
     */
    public MusicClip[] replaceRange(float from, float to, MusicClip clip) {
        MusicClip[] pieces = this.cut(from, to);

        // The range [from, to) covers this entire clip.
        if (pieces.length == 0) {
            return new MusicClip[] { clip };
        }

        // The range lies strictly inside this clip.
        if (pieces.length == 2) {
            return new MusicClip[] { pieces[0], clip, pieces[1] };
        }

        return pieces[0].splitAt(to, clip);
    }

    public MusicClip[] replaceAt(float time, MusicClip clip) {
        // An empty range makes cut return this clip whole, so splitAt inserts `clip` at `time`.
        // For example, a clip 0-4 with time 1 gives [0-1, clip, 1-4].
        return replaceRange(time, time, clip);
    }

    /**
     * In the format of:
     * [path:startSec-endSec]
     * The path is optional. If missing, the clip is a pause.
     */
    public static MusicClip parse(String shortString) {
        try {
            // Examples: "a.mp3:0-0.5" gives a.mp3 from 0 to 0.5, ":1-2" gives silence from 1 to 2,
            // and "a.mp3" gives the whole file.
            int pathSep = shortString.indexOf(":");
            String path;
            if (pathSep == -1) {
                // The entire string is path.
                path = shortString;
            } else {
                // First section is path.
                path = shortString.substring(0, pathSep);
            }

            // Interpret empty path as silence.
            if (path.equals("")) {
                path = SILENCE;
            }

            int durSep = shortString.indexOf("-", pathSep + 1);

            // A start or end that can't be read falls back to 0 or MAX_END instead of failing.
            float start = 0;
            try {
                start = Float.parseFloat(shortString.substring(pathSep + 1, durSep));
            } catch (Exception e) { }

            float end = MAX_END;
            try {
                end = Float.parseFloat(shortString.substring(durSep + 1, shortString.length()));
            } catch (Exception e) { }

            return new MusicClip(path, start, end);

        } catch (Exception e) {
        }

        // Reached only when reading the string itself throws, such as for null.
        throw new NumberFormatException();
    }
}
