/*
 * Asset holder for the pronunciation game that adds nothing to BasePronunciationAsset and only
 * passes the game on.
 */
package com.obmebex.ai.obteno.game.q.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QPronunciationAsset extends BasePronunciationAsset {

    public QPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
