/*
 * Scene 12's asset factory, which only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源工厂
 */
public class ZScene12Asset extends BaseSceneAsset {

    public ZScene12Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
