/*
 * Builds three sample sequences from files under the asset's game-code folder and plays each one
 * on channel 0. MusicChannel.play cancels the channel's current task before it submits the next,
 * so each later call cuts off the one before.
 */
package com.obmebex.gdx.media.alpha2;

import com.obmebex.gdx.jade.JadeAsset;

import java.util.List;

public class MusicPresets {
    public static void setupSamples(JadeAsset asset) {
        // Sequence from a builder.

        MusicSequenceBuilder seqBuilder = new MusicSequenceBuilder();

        seqBuilder.addClipRange(asset.getGameCode() + "/i_a.mp3", 0, 0.5f);
        seqBuilder.addClipFrom(asset.getGameCode() + "/i_b.mp3", 0);
        seqBuilder.addClipFrom(asset.getGameCode() + "/i_a.mp3", 2);

        ClipSequence seq1 = seqBuilder.build();

        // Id 0 gives a channel separate from CHANNEL_1 and CHANNEL_2.
        MusicChannel.getChannel(0).play(seq1, asset);

        // From string.

        String file1 = asset.getGameCode() + "/i_a.mp3";

        // Gives file1 from 0 to 0.5 s, then all of file1 from 0 to MAX_END.
        ClipSequence seq2 = ClipSequence.parse("[" + file1 + ":0-0.5][" + file1 + "]");

        MusicChannel.getChannel(0).play(seq2, asset);

        // Sequence w/ spans.

        MusicClip clip = new MusicClip(asset.getGameCode() + "/i_a.mp3");
        List<MusicClip> clips;

        // Replace the range from 1 to 2 seconds.
        clips = clip.subtractSpans(new ClipSpan(1, 2, asset.getGameCode() + "/i_b.mp3"));

        // For a whole clip and a span of 1 to 2, subtractSpans yields i_a 0–1, then i_b 0–MAX_END,
        // then i_a 2–MAX_END, so i_b plays through in full.
        ClipSequence seq3 = new ClipSequence(clips);
        MusicChannel.getChannel(0).play(seq3, asset);
    }
}
