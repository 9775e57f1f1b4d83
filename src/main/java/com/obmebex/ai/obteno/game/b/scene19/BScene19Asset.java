/*
 * Asset holder for this scene; it adds nothing to BaseSceneAsset and only passes the game to it.
 */
package com.obmebex.ai.obteno.game.b.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene19Asset extends BaseSceneAsset {

    public BScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
