/*
 * Supplies the scene's asset holder, adding nothing to BaseSceneAsset beyond passing the owning
 * game through.
 */
package com.obmebex.ai.obteno.game.v.scene30a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene30aAsset extends BaseSceneAsset {

    public VScene30aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
