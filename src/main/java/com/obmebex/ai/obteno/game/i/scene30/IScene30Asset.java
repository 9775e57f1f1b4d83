/*
 * Asset container for scene30 that only hands the owning game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene30Asset extends BaseSceneAsset {

    public IScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
