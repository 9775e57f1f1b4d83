/*
 * Asset type of the pronunciation game that adds nothing to BasePronunciationAsset and only hands
 * its game to the base constructor.
 */
package com.obmebex.ai.obteno.game.c.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CPronunciationAsset extends BasePronunciationAsset {

    public CPronunciationAsset(JadeGame<?, ?> game) {

        super(game);
    }
}
