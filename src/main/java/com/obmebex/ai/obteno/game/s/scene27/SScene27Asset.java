/*
 * Scene 27's asset holder; everything comes from BaseSceneAsset, built with the owning game.
 */
package com.obmebex.ai.obteno.game.s.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene27Asset extends BaseSceneAsset {

    public SScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
