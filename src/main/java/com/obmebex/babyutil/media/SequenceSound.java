/*
 * Plays several sounds one after another on the same pooled player by chaining their completion
 * listeners. Each sound's completion starts the next one with the same play id and options, and
 * the last sound gets the sequence's own listener. Sounds that are null or do not exist are
 * dropped when the sequence is built, so a missing sound is simply skipped.
 */
package com.obmebex.babyutil.media;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SequenceSound implements Sound2 {
    private CompletionMediaPlayer player;
    private MediaPlayer.OnCompletionListener completionListener;
    private List<Sound2> sounds = new ArrayList<Sound2>();

    public SequenceSound(List<Sound2> sounds) {
        // silently ignore sounds that don't exist
        for (int i = 0; i < sounds.size(); i++) {
            // Existence is checked only once, here, so a sound that appears later is not added.
            if (sounds.get(i) != null && sounds.get(i).exists()) {
                this.sounds.add(sounds.get(i));
            }
        }
    }

    public SequenceSound(Sound2[] sounds) {
        this(new ArrayList<Sound2>(Arrays.asList(sounds)));
    }

    public MediaPlayer.OnCompletionListener getOnCompletionListener() {
        return completionListener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void play(final int playId, final PlayOptions options) {
        player = PlayerPool.getPlayer(playId);
        // The stop listener lives on the shared player, so it fires for whichever sound is playing
        // when the player is stopped and passes the stop on to the sequence's listener.
        player.setStopListener(new CompletionMediaPlayer.StopListener() {
            @Override
            public void onStopped(MediaPlayer mp) {
                if (completionListener != null) {
                    completionListener.onCompletion(mp);
                }
            }
        });
        for (int i = 0; i < sounds.size(); i++) {
            Sound2 sound = sounds.get(i);
            if (i + 1 < sounds.size()) {
                final int current = i;
                sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        sounds.get(current + 1).play(playId, options);
                    }
                });
            } else {
                // The listener is read at play time, so a listener set afterwards does not reach
                // the last sound until play is called again.
                sound.setOnCompletionListener(completionListener);
            }
        }
        // An empty sequence plays nothing and calls no listener.
        if (sounds.size() > 0) {
            // start the first sound, each subsequent sound is chained as a completion
            sounds.get(0).play(playId, options);
        }
    }

    @Override
    public boolean exists() {
        // can't play if no sounds
        return (sounds != null && sounds.size() > 0);
    }

    public boolean isPlaying() {
        for (int i = 0; i < sounds.size(); i++) {
            if (sounds.get(i).isPlaying()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void stop() {
        player.stop();
    }
}
