/*
 * Plays an app raw resource, given by its resource id, on the pooled player for a play id, with
 * the same stop, attach-listener and start steps as the asset sound. A resource id the app does
 * not know, or an error while opening, preparing or starting it, is reported to the completion
 * listener as if playback had ended.
 */
package com.obmebex.babyutil.media;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;

import lib.rmad.app.AppHolder;

import java.io.IOException;

/**
 * Sound played from a raw resource
 */
public class RawResourceSound implements Sound2 {
    private int resId;
    private CompletionMediaPlayer player;
    private MediaPlayer.OnCompletionListener completionListener;
    private int playingId;

    public RawResourceSound(int resId) {
        this.resId = resId;
    }

    private void startPlayback(MediaPlayer player, PlayOptions options) {
        try {
            player.reset();
            // Looping is the only option read here; volume is not applied.
            if (options != null && options.looping) {
                player.setLooping(true);
            }

            // openRawResourceFd gives the resource's offset and length inside the package, so the
            // player reads just that span.
            AssetFileDescriptor afd = AppHolder.getApplication().getResources().openRawResourceFd(resId);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            player.start();
        } catch (IOException | IllegalStateException ex) {
            // unable to play back for unknown reason. Report?
            if (completionListener != null) {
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
        playingId = playId;
        player = PlayerPool.getPlayer(playId);
        if (exists()) {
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

    public int getResId() {
        return resId;
    }

    public boolean exists() {
        try {
            // The name is fetched only to check the id, since getResourceName throws
            // NotFoundException for an unknown id.
            AppHolder.getApplication().getResources().getResourceName(resId);
            return true;
        } catch (Resources.NotFoundException ex) {
            return false;
        }
    }

    public void setResId(int resId) {
        this.resId = resId;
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

    /**
     * Stops the player taken in the last play call directly rather than through the pool.
     * CompletionMediaPlayer.stop then fires the attached completion listener, and also the stop
     * listener if the player was playing.
     */
    public void stop() {
        player.stop();
    }
}
