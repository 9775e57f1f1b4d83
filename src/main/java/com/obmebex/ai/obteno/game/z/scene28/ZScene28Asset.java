/*
 * Scene28 asset manager; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源管理。
 */
public class ZScene28Asset extends BaseSceneAsset {

    public ZScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
