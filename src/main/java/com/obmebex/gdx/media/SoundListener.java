/*
 * Sound callback whose start event defaults to onSound and whose end event does nothing by
 * default.
 */
package com.obmebex.gdx.media;

public interface SoundListener {

    default void onSoundStart(PlayableSound sound) {
        onSound(sound);
    }

    default void onSoundEnd(PlayableSound sound) {
    }

    void onSound(PlayableSound sound);
}
