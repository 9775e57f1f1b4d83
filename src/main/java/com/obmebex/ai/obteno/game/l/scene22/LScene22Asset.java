/*
 * Scene asset holder that passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene22Asset extends BaseSceneAsset {

    public LScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
