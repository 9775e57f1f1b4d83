/*
 * Scene asset holder that only passes the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.p.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene17Asset extends BaseSceneAsset {

    public PScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
