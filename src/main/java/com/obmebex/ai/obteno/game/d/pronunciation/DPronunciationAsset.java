/*
 * Asset holder for this game; it adds nothing and hands the game straight to
 * BasePronunciationAsset.
 */
package com.obmebex.ai.obteno.game.d.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DPronunciationAsset extends BasePronunciationAsset {

    public DPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
