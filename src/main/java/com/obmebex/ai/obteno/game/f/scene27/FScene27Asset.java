/*
 * Asset holder for scene27; it adds nothing and hands the owning game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene27Asset extends BaseSceneAsset {

    public FScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
