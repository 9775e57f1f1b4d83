/*
 * Adds nothing to BaseSceneAsset; it serves as the asset type for BScene7aGame and BScene7aWorld.
 */
package com.obmebex.ai.obteno.game.b.scene7a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene7aAsset extends BaseSceneAsset {

    public BScene7aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
