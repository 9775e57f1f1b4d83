/*
 * Pronunciation lesson asset holder; the constructor passes the game straight to
 * BasePronunciationAsset.
 */
package com.obmebex.ai.obteno.game.x.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XPronunciationAsset extends BasePronunciationAsset {

    public XPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
