/*
 * Game entry for song.learn, with a weakly held shared instance and a recording flag read from
 * game properties.
 */
package com.obmebex.ai.obteno.game.song.learn;

import com.obmebex.ai.obteno.game.base.song.BaseSongGame;

import java.lang.ref.WeakReference;

public class SongLearnGame extends BaseSongGame<SongLearnWorld, SongLearnAsset> {

    public static final String PARAMETER_RECORDING = "recording";

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    private static WeakReference<SongLearnGame> instanceRef;

    /**
     * Makes a new game whenever none exists yet or the last one was garbage collected, since only
     * a weak reference is kept.
     */
    public static SongLearnGame getInstance() {
        SongLearnGame result = instanceRef == null ? null : instanceRef.get();
        if (result == null) {
            result = new SongLearnGame();
            instanceRef = new WeakReference<>(result);
        }
        return result;
    }

    public SongLearnGame() {
        setIndex(0);
    }

    public boolean isRecordingEnabled() {
        // Enabled only when the property is present and exactly "true"; values such as "TRUE" or
        // "1" count as off.
        return hasProperty(PARAMETER_RECORDING) && getProperty(PARAMETER_RECORDING).equals("true");
    }
}
