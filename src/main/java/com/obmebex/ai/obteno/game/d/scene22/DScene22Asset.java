/*
 * Adds nothing to BaseSceneAsset for scene 22 beyond passing the game to its constructor.
 */
package com.obmebex.ai.obteno.game.d.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene22Asset extends BaseSceneAsset {
    public DScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
