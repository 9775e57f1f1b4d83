/*
 * Scene23 asset holder that only passes the game on to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.h.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene23Asset extends BaseSceneAsset {

    public HScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
