/*
 * Scene asset holder with no behaviour of its own beyond handing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.h.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene18Asset extends BaseSceneAsset {

    public HScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
