/*
 * Asset holder for scene 00b that adds nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景_一般场景
 */
public class ZScene00bAsset extends BaseSceneAsset {

    public ZScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
