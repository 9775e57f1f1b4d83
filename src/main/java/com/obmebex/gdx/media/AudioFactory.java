/*
 * Builds a SoundPlayer for a given JadeGame.
 */
package com.obmebex.gdx.media;

import com.obmebex.gdx.jade.JadeGame;

public interface AudioFactory {
    SoundPlayer createAudio(JadeGame game);
}
