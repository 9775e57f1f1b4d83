/*
 * Provides the scene-21 asset holder, adding nothing to BaseSceneAsset's handling of the game.
 */
package com.obmebex.ai.obteno.game.p.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene21Asset extends BaseSceneAsset {

    public PScene21Asset(JadeGame<?, ?> game) {
        super(game);

    }

}
