/*
 * Asset holder for scene 22 that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene22Asset extends BaseSceneAsset {

    public EScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
