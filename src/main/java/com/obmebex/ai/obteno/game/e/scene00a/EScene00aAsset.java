/*
 * Binds scene 00a's asset holder to BaseSceneAsset, passing the owning game straight to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.e.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene00aAsset extends BaseSceneAsset {

    public EScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
