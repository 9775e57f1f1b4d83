package com.obmebex.ai.obteno.game.z.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Adds nothing to BaseSceneAsset. The constructor only hands the game upward.
 */
public class ZScene15Asset extends BaseSceneAsset {

    public ZScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
