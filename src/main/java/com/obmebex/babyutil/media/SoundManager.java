/*
 * Plays short asset sounds through a single static SoundPool, separate from the MediaPlayer pool
 * that the sound classes use. Each asset path is loaded once and its sample id is cached in
 * loadedIds. The first play of a path starts a load and records the id in pendingIds with the
 * requested volume, and the load-complete listener plays it when it is ready. preload fills the
 * cache without queueing playback, and release drops the pool and every cached id so the next call
 * rebuilds them.
 */
package com.obmebex.babyutil.media;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.obmebex.babyutil.app.ErrorLogger;
import lib.rmad.app.AppHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Boiler plate for playing and queueing a few sounds
 */
public class SoundManager {
    public static final int SOUND_TYPE_1 = 1;
    public static final int SOUND_TYPE_2 = 2;
    public static final int SOUND_TYPE_3 = 3;
    public static final int SOUND_TYPE_4 = 4;
    public static final int SOUND_TYPE_5 = 5;
    public static final int SOUND_TYPE_6 = 6;
    public static final int SOUND_TYPE_7 = 7;

    protected static SoundPool soundPool = null;
    /**
     * Maps an asset path to its SoundPool sample id; an id stays valid only until release.
     */
    protected static HashMap<String, Integer> loadedIds;
    protected static HashMap<Integer, Float> volumes;
    /**
     * Sample ids are stored as strings, so remove(String) removes by value, whereas remove(int) on
     * an integer list would remove by position.
     */
    private static ArrayList<String> pendingIds;
    private static int maxStreams = 5;

    static {
        loadedIds = new HashMap<String, Integer>();
        volumes = new HashMap<Integer, Float>();
        pendingIds = new ArrayList<String>();
    }

    private static void initSoundPool() {
        // Allows up to maxStreams sounds at once on the music stream.
        soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            public void onLoadComplete(SoundPool sp, int sampleId, int status) {
                // play sounds that were requested before they finished loading
                if (pendingIds.contains(String.valueOf(sampleId))) {
                    Float vol = volumes.get(sampleId);
                    // Falls back to full volume when no volume was stored for the id.
                    playSound(sampleId, vol == null ? 1f : vol.floatValue());
                    pendingIds.remove(String.valueOf(sampleId));
                }
            }
        });
    }

    /**
     * Returns the maximum number of sounds played at the same time.
     */
    public static int getMaxStreams() {
        return maxStreams;
    }

    private static void playSound(int id, float volume) {
        if (soundPool == null) {
            initSoundPool();
        }
        // Plays at priority 1, with no loop (0) and normal rate 1.0, and the same volume on both
        // channels.
        soundPool.play(id, volume, volume, 1, 0, 1.0f);
    }

    /**
     * Plays a single sound
     */
    public static void play(AssetSound sound) {
        playWithVolume(sound, 1f);
    }

    /**
     * Play and keep it in memory forever
     */
    public static void playWithVolume(AssetSound sound, float volume) {
        if (soundPool == null) {
            initSoundPool();
        }
        // A NumberedAssetSound is keyed by its current version's path, so each version is a
        // separate sample.
        Integer soundIndex = loadedIds.get(sound.getPath());
        if (soundIndex != null) {
            playSound(soundIndex, volume);
        } else {
            try {
                AssetFileDescriptor afd = AppHolder.getApplication().getAssets().openFd(sound.getPath());
                soundIndex = soundPool.load(afd, 1);
                loadedIds.put(sound.getPath(), soundIndex);
                // The sample is not ready yet; queueing its id makes the load-complete listener
                // play it.
                pendingIds.add(String.valueOf(soundIndex));
                volumes.put(soundIndex, volume);
            } catch (IOException e) {
                // Nothing is stored on failure, so a later call for the same path tries to load it
                // again.
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * Loads the given asset sounds into the sound pool.
     */
    public static void preload(AssetSound[] sound) {
        if (soundPool == null) {
            initSoundPool();
        }
        AssetManager am = AppHolder.getApplication().getAssets();
        for (int i = 0; i < sound.length; i++) {
            try {
                if (sound[i] instanceof NumberedAssetSound) {
                    NumberedAssetSound nas = (NumberedAssetSound)sound[i];
                    int count = nas.getCount();
                    for (int v = 0; v < count; v++) {
                        // Walks every version, e.g. base/0.mp3 and then base/1.mp3; afterwards the
                        // sound is left on its last index, count - 1.
                        nas.setIndex(v);
                        int soundIndex = soundPool.load(am.openFd(nas.getPath()), 1);
                        loadedIds.put(nas.getPath(), soundIndex);
                    }
                } else {
                    int soundIndex = soundPool.load(am.openFd(sound[i].getPath()), 1);
                    loadedIds.put(sound[i].getPath(), soundIndex);
                }
            } catch (IOException e) {
                ErrorLogger.logException(e);
            }
        }
    }



    /**
     * Clears all media buffers.
     */
    public static void release() {
        if (soundPool != null) {
            soundPool.release();
            // Set to null so the next play or preload creates a new pool with the current
            // maxStreams.
            soundPool = null;
        }
        loadedIds.clear();
        volumes.clear();
        pendingIds.clear();
    }

    /**
     * Set the maximum number of sounds to be played at the same time. Takes effect when the sound pool is next created.
     */
    public static void setMaxStreams(int maxStreams) {
        SoundManager.maxStreams = maxStreams;
    }



}
