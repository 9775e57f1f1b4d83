/*
 * Asset holder for scene 38 that adds nothing to BaseSceneAsset beyond forwarding the game.
 */
package com.obmebex.ai.obteno.game.c.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

// 游戏资源类
public class CScene38Asset extends BaseSceneAsset{

    public CScene38Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
