/*
 * Scene asset holder that adds nothing to BaseSceneAsset. It only forwards the game to the
 * superclass constructor.
 */
package com.obmebex.ai.obteno.game.h.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene2Asset extends BaseSceneAsset {

    public HScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
