/*
 * Keeps one CompletionMediaPlayer per integer play id in a static map and creates it on first
 * request, so sounds played with the same id share one player and interrupt each other. Players
 * stay in the map until they are released by id or all together.
 */
package com.obmebex.babyutil.media;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;

import java.util.HashMap;

/**
 * Holds reusable CompletionMediaPlayer instances per play id
 */
public class PlayerPool {
    @SuppressLint("UseSparseArrays")
	private static HashMap<Integer, CompletionMediaPlayer> players
            = new HashMap<Integer, CompletionMediaPlayer>();

    public static void releasePlayer(int id) {
        if (players.containsKey(id) ) {
            CompletionMediaPlayer player = players.get(id);
            if (player != null) {
                if (player.isPlaying()) {
                    // Stopping first lets the current sound's completion and stop listeners fire
                    // before the player is released.
                    player.stop();
                }
                player.release();
                players.remove(id);
            }
        }
    }

    public static void releaseAll() {
        // The keys are copied to an array because releasePlayer removes entries, which would break
        // iteration over the live key set.
        Integer[] ids = players.keySet().toArray(new Integer[0]);
        for (int i = 0; i < ids.length; i++) {
            releasePlayer(ids[i]);
        }
    }

    public static CompletionMediaPlayer getPlayer(int id) {
        CompletionMediaPlayer player = null;
        if (players.containsKey(id)) {
            player = players.get(id);
        }
        if (player == null) {
            player = new CompletionMediaPlayer();
            players.put(id, player);
        }
        return player;
    }

    public static boolean isPlaying(int id) {
        if (players.containsKey(id)) {
            MediaPlayer player = players.get(id);
            if (player != null) {
                if (player.isPlaying()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void stopPlayer(int id) {
        if (players.containsKey(id) ) {
            CompletionMediaPlayer player = players.get(id);
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                    // The listener is cleared only after stop, so the current sound's completion
                    // listener still runs once before the player is detached from it.
                    player.setOnCompletionListener(null);
                }
            }
        }
    }
}
