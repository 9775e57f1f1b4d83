/*
 * Asset holder for scene 37 that adds nothing to BaseSceneAsset beyond forwarding the game.
 */
package com.obmebex.ai.obteno.game.c.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

// 游戏资源类
public class CScene37Asset extends BaseSceneAsset{

    public CScene37Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
