/*
 * Asset holder for the v.scene0 scene; it adds nothing to BaseSceneAsset and only hands the game
 * to it.
 */
package com.obmebex.ai.obteno.game.v.scene0;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene0Asset extends BaseSceneAsset {

    /**
     * 创建场景资源
     *
     * @param game 游戏实例
     */
    public VScene0Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
