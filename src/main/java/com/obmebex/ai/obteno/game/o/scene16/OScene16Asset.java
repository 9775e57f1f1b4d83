/*
 * Asset holder for this scene that only passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.o.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene16Asset extends BaseSceneAsset {

    public OScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
