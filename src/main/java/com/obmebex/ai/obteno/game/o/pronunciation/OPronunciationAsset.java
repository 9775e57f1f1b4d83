/*
 * Adds no members of its own; the constructor only hands the game to BasePronunciationAsset.
 */
package com.obmebex.ai.obteno.game.o.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OPronunciationAsset extends BasePronunciationAsset {
    public OPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
