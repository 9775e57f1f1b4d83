/*
 * Asset loader for this scene; it adds nothing and passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载处理类
 */
public class BScene13Asset extends BaseSceneAsset{

    public BScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
