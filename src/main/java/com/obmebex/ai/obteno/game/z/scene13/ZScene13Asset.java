/*
 * Asset holder for this scene, adding nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene13Asset extends BaseSceneAsset {

    public ZScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
