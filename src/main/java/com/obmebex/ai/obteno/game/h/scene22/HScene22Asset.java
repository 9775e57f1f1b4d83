/*
 * Scene22 asset holder that only passes the game on to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.h.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene22Asset extends BaseSceneAsset {

    public HScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
