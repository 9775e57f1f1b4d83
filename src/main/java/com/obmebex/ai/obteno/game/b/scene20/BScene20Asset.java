/*
 * Asset holder for scene 20 that adds nothing of its own and only passes the game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene20Asset extends BaseSceneAsset {

    public BScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
