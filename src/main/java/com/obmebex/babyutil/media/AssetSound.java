/*
 * Plays a sound stored in the app's assets on a pooled MediaPlayer chosen by play id. play takes
 * the player for that id from PlayerPool, stops whatever it is playing, attaches this sound's
 * completion listener and starts the asset. A missing asset or a failed start reports completion
 * at once, so callers waiting on it, such as a sequence, still move on. stop and isPlaying act on
 * that pooled player, which other sounds with the same id share.
 */
package com.obmebex.babyutil.media;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import lib.rmad.app.AppHolder;

import java.io.IOException;

public class AssetSound implements Sound2 {
    private final static String TAG = "SoundAsset";
    private String path; // "xyz.mp3"
    private CompletionMediaPlayer player;
    private MediaPlayer.OnCompletionListener completionListener;
    private int playingId;

    public AssetSound(String path) {
        this.path = path;
    }

    private void startPlayback(MediaPlayer player, PlayOptions options) {
        try {
            player.reset();
            if (options != null && options.looping) {
                player.setLooping(true);
            }
            if (options != null && options.volume != 1.0f) {
                player.setVolume(options.volume, options.volume);
            }
            // getPath is used rather than the field, so a subclass that overrides it, such as the
            // numbered variant, plays its current version.
            AssetFileDescriptor afd = AppHolder.getApplication().getAssets().openFd(getPath());
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            player.start();
        } catch (IOException | IllegalStateException ex) {
            // unable to play back for unknown reason. Report?
            if (completionListener != null) {
                // The failure is reported as completion so that a chained sequence goes on to its
                // next sound.
                completionListener.onCompletion(player);
            }
        }
    }

    public MediaPlayer.OnCompletionListener getOnCompletionListener() {
        return completionListener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public synchronized void play(int playId, PlayOptions options) {
        Log.v(TAG, "play sound " + getPath());
        playingId = playId;
        player = PlayerPool.getPlayer(playId);
        if (exists()) {
            // The player is stopped before the listener is replaced, so its stop notification goes
            // to the listener of the sound that was playing, not to this one.
            if (player.isPlaying()) {
                player.stop();
            }
            player.setOnCompletionListener(completionListener);
            startPlayback(player, options);
        } else {
            if (completionListener != null) {
                completionListener.onCompletion(player);
            }
        }
    }

    public String getPath() {
        return path;
    }

    public boolean exists() {
        try {
            // Only paths that openFd can open count as existing.
            return AppHolder.getApplication().getAssets().openFd(getPath()) != null;
        } catch (IOException ex) {
            return false;
        }
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isPlaying() {
        if (player != null) {
            try {
                return player.isPlaying();
            } catch (IllegalStateException ex) {
                return false;
            }
        }
        return false;
    }

    public void stop() {
        PlayerPool.stopPlayer(playingId);
    }
}
