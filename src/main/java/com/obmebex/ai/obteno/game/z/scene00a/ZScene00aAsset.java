/*
 * Asset holder for scene 00a that adds nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景_一般场景
 */
public class ZScene00aAsset extends BaseSceneAsset {

    public ZScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
