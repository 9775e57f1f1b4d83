/*
 * Passes the game straight to BasePronunciationAsset and adds nothing, serving as the asset type
 * parameter for MPronunciationGame and MPronunciationWorld.
 */
package com.obmebex.ai.obteno.game.m.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MPronunciationAsset extends BasePronunciationAsset {

    public MPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
