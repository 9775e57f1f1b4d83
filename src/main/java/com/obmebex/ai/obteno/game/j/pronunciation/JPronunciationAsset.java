/*
 * Adds nothing to BasePronunciationAsset; its one constructor only passes the owning game to the
 * base class.
 */
package com.obmebex.ai.obteno.game.j.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JPronunciationAsset extends BasePronunciationAsset {

    public JPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
