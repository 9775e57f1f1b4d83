/*
 * Pronunciation asset holder for this game; it only passes the game to BasePronunciationAsset.
 */
package com.obmebex.ai.obteno.game.r.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RPronunciationAsset extends BasePronunciationAsset {
    public RPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
