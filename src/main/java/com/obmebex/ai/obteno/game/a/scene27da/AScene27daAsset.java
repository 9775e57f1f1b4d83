/*
 * Builds scene 27da's asset holder by handing the owning game straight to the shared base scene
 * asset.
 */
package com.obmebex.ai.obteno.game.a.scene27da;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene27daAsset extends BaseSceneAsset {

    public AScene27daAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
