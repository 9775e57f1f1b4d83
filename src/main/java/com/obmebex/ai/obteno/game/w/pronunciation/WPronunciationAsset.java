/*
 * Binds the W pronunciation lesson to the shared pronunciation asset base, passing the game
 * straight through.
 */
package com.obmebex.ai.obteno.game.w.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WPronunciationAsset extends BasePronunciationAsset {

    public WPronunciationAsset(JadeGame<?, ?> game) {
        super(game);

    }

}
