/*
 * Scene 11's asset factory, which only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源工厂
 */
public class ZScene11Asset extends BaseSceneAsset {

    public ZScene11Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
