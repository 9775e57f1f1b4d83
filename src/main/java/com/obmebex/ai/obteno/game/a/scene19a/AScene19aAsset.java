/*
 * Asset holder for this scene; its constructor passes the game unchanged to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.a.scene19a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 场景19a的资源加载与管理 */
public class AScene19aAsset extends BaseSceneAsset {

    public AScene19aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
