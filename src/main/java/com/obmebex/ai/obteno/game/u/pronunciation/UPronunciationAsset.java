/*
 * Asset holder for the U pronunciation game; all behaviour comes from BasePronunciationAsset, with
 * the game passed straight through.
 */
package com.obmebex.ai.obteno.game.u.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UPronunciationAsset extends BasePronunciationAsset {

    public UPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
