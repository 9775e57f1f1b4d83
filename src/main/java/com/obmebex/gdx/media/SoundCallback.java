/*
 * Single-method callback that receives a PlayableSound.
 */
package com.obmebex.gdx.media;

public interface SoundCallback {
    void onSound(PlayableSound sound);
}
