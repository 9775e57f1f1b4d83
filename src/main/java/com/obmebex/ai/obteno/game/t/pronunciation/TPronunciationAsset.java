/*
 * Asset holder for the pronunciation lesson that adds nothing and passes the game to the base
 * asset constructor.
 */
package com.obmebex.ai.obteno.game.t.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TPronunciationAsset extends BasePronunciationAsset {

    public TPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
