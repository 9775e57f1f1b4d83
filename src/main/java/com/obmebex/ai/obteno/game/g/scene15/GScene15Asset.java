/*
 * Adds nothing to BaseSceneAsset; it fills the asset type parameter of GScene15Game.
 */
package com.obmebex.ai.obteno.game.g.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene15Asset extends BaseSceneAsset {

    public GScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
