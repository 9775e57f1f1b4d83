/*
 * Binds the Z pronunciation game to the shared pronunciation asset base; the constructor only
 * hands the game up.
 */
package com.obmebex.ai.obteno.game.z.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZPronunciationAsset extends BasePronunciationAsset {

    public ZPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
