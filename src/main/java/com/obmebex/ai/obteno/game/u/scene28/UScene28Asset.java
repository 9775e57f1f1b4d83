/*
 * Asset manager for scene 28; it adds nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景资源管理
 */
public class UScene28Asset extends BaseSceneAsset {

    public UScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
