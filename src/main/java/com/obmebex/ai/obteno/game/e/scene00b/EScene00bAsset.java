/*
 * Binds scene 00b's asset holder to BaseSceneAsset, passing the owning game straight to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.e.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene00bAsset extends BaseSceneAsset {

    public EScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
