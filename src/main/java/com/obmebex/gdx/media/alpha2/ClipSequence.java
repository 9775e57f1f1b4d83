/*
 * Holds an ordered list of MusicClip values and can build one from text. parse scans for each
 * bracketed section, passes the text inside to MusicClip.parse and collects the results in order.
 * Any exception during the scan becomes a NumberFormatException.
 */
package com.obmebex.gdx.media.alpha2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A sequence of clips.
 */
public class ClipSequence {
    private List<MusicClip> clips;

    public ClipSequence(List<MusicClip> clips) {
        this.clips = clips;
    }

    public ClipSequence(MusicClip... clips) {
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing clips
        // through getClips throws UnsupportedOperationException.
        this.clips = Arrays.asList(clips);
    }

    public MusicClip getClip(int index) {
        return this.clips.get(index);
    }

    public List<MusicClip> getClips() {
        return clips;
    }

    /**
     * In the format of:
     * [path:startSec-endSec][path:startSec-endSec][path:startSec-endSec]...
     * Each clip is put within square brackets. The path inside is optional.
     */
    public static ClipSequence parse(String longString) {
        try {
            List<MusicClip> clips = new ArrayList<MusicClip>();

            int lastIndex = 0;

            while (true) {
                // The search restarts after the previous closing bracket, so text between sections
                // is skipped.
                int clipStart = longString.indexOf("[", lastIndex);
                if (clipStart < 0) {
                    break;
                }

                int clipEnd = longString.indexOf("]", clipStart);
                // An unmatched opening bracket ends the scan and keeps the clips already parsed.
                // For example, "[a:0-1][b" yields one clip.
                if (clipEnd <= 0) {
                    break;
                }

                String clipString = longString.substring(clipStart + 1, clipEnd);
                MusicClip clip = MusicClip.parse(clipString);
                clips.add(clip);

                lastIndex = clipEnd + 1;

            }

            return new ClipSequence(clips);

        } catch (Exception e) {
            // The original exception is not kept as the cause.
            throw new NumberFormatException();
        }
    }
}
