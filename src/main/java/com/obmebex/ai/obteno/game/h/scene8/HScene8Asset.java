/*
 * Scene asset type that forwards the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.h.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene8Asset extends BaseSceneAsset {

    public HScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
