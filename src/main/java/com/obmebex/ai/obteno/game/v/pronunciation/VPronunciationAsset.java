/*
 * Asset holder for the v pronunciation game; everything beyond construction comes from the shared
 * pronunciation asset base class.
 */
package com.obmebex.ai.obteno.game.v.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VPronunciationAsset extends BasePronunciationAsset {

    public VPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
