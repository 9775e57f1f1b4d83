/*
 * Plays an audio file from a filesystem path through the same pooled-player scheme as the asset
 * sound. play fetches the player for the play id, stops it if busy, sets this sound's completion
 * listener and starts the file. A missing file, or an IOException while opening or preparing it,
 * is reported to the completion listener as if playback had ended.
 */
package com.obmebex.babyutil.media;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileSound implements Sound2 {
    private final static String TAG = "SoundAsset";
    private String path; // path to file on disk
    private CompletionMediaPlayer player;
    private MediaPlayer.OnCompletionListener completionListener;
    private int playingId;

    public FileSound(File soundFile) {
        path = soundFile.getAbsolutePath();
    }

    public FileSound(String path) {
        this.path = path;
    }

    private void startPlayback(MediaPlayer player, PlayOptions options) {
        try {
            player.reset();
            // Only looping is taken from the options; the volume field is not applied here.
            if (options != null && options.looping) {
                player.setLooping(true);
            }
            File file = new File(path);
            FileInputStream fis = new FileInputStream(file);
            player.setDataSource(fis.getFD());
            // The stream is closed right after setDataSource and before prepare, since the player
            // needs the descriptor only during that call.
            fis.close();
            player.prepare();
            player.start();
        } catch (IOException ex) {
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

    public void play(int playId, PlayOptions options) {
        Log.v(TAG, "play sound " + getPath());
        playingId = playId;
        player = PlayerPool.getPlayer(playId);
        if (exists()) {
            if (player.isPlaying()) {
                // Stopping the shared player first delivers its stop notification to whichever
                // listener was attached before this sound's listener is set.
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
        // This is checked again on every play, so a file created or deleted later, for example by
        // the recorder subclass, is picked up.
        return new File(path).exists();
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

    @Override
    public void stop() {
        PlayerPool.stopPlayer(playingId);
    }

}
