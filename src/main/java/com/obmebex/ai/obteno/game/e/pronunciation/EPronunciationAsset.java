/*
 * Asset holder for this game that adds nothing of its own and passes the game straight to
 * BasePronunciationAsset.
 */
package com.obmebex.ai.obteno.game.e.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EPronunciationAsset extends BasePronunciationAsset {

    public EPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
