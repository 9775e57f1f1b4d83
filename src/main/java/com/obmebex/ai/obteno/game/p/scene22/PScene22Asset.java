/*
 * Asset holder for this scene, passing the game instance unchanged to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene22Asset extends BaseSceneAsset {

    public PScene22Asset(JadeGame<?, ?> gameInstance) {
        super(gameInstance);
    }
}
