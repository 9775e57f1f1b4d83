/*
 * Asset holder for the L pronunciation lesson; it only passes the game to BasePronunciationAsset
 * and adds no behavior.
 */
package com.obmebex.ai.obteno.game.l.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LPronunciationAsset extends BasePronunciationAsset {
    public LPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
