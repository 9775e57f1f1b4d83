/*
 * Asset holder for the v.scene00a scene; it adds nothing to BaseSceneAsset and only hands the game
 * to it.
 */
package com.obmebex.ai.obteno.game.v.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene00aAsset extends BaseSceneAsset {

    /**
     * 创建场景资源
     *
     * @param game 游戏实例
     */
    public VScene00aAsset(JadeGame<?, ?> game) {
        super(game);

    }

}
