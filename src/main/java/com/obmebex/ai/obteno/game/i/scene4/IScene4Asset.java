/*
 * Scene asset module whose constructor only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene4Asset extends BaseSceneAsset {


    /**
     * 资源模块
     */
    public IScene4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
