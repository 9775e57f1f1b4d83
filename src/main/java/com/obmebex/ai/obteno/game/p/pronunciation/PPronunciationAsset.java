/*
 * Asset holder for the pronunciation game; it only hands the game to BasePronunciationAsset.
 */
package com.obmebex.ai.obteno.game.p.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PPronunciationAsset extends BasePronunciationAsset {

    public PPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
