/*
 * Scene asset holder that only passes the game through to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏Asset
 */
public class ZScene16Asset extends BaseSceneAsset {

    public ZScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
