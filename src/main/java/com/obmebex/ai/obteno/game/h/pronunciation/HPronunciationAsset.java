/*
 * Holds this game's assets by inheriting everything from BasePronunciationAsset and only passing
 * the game upward.
 */
package com.obmebex.ai.obteno.game.h.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HPronunciationAsset extends BasePronunciationAsset {

    public HPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
