/*
 * Scene29 asset manager; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源管理。
 */
public class ZScene29Asset extends BaseSceneAsset {

    public ZScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
