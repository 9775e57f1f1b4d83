/*
 * Scene asset holder whose constructor only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene17c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene17cAsset extends BaseSceneAsset {

    public GScene17cAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
