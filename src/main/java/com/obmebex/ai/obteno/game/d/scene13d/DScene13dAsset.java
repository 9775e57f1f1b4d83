/*
 * Supplies the scene's asset holder, passing the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene13d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene13dAsset extends BaseSceneAsset {
    public DScene13dAsset (JadeGame<?, ?> game) {
        super(game);
    }
}
