/*
 * Asset holder for this scene. It adds nothing to BaseSceneAsset and fills the asset type slot of
 * LScene15Game and LScene15World.
 */
package com.obmebex.ai.obteno.game.l.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene15Asset extends BaseSceneAsset {

    public LScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
