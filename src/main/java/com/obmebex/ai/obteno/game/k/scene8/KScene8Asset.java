/*
 * Asset holder for this scene; it passes its game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene8Asset extends BaseSceneAsset {

    public KScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
