/*
 * Asset holder for this game; it adds nothing and hands the game straight to the base constructor.
 */
package com.obmebex.ai.obteno.game.a.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class APronunciationAsset extends BasePronunciationAsset {

    public APronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
