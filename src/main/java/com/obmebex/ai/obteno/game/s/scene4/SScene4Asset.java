/*
 * Holds this scene's assets, adding nothing to BaseSceneAsset beyond passing the owning game up.
 */
package com.obmebex.ai.obteno.game.s.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene4Asset extends BaseSceneAsset {

    public SScene4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
