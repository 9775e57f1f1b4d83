/*
 * Asset holder for scene27 that adds nothing to BaseSceneAsset beyond taking the game.
 */
package com.obmebex.ai.obteno.game.m.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * M/scene27 资源配置。
 */
public class MScene27Asset extends BaseSceneAsset {

    public MScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
