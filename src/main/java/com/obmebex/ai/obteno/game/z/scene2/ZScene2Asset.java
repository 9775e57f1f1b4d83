/*
 * Asset holder for scene two that adds nothing to BaseSceneAsset's behavior.
 */
package com.obmebex.ai.obteno.game.z.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景2-拿出小纸片 资源
 */
public class ZScene2Asset extends BaseSceneAsset {

    public ZScene2Asset(JadeGame<?, ?> game) {
        // The game is passed to the base constructor unchanged.
        super(game);
    }
}
