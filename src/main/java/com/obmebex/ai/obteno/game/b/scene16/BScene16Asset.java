/*
 * Asset holder for scene 16; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene16Asset extends BaseSceneAsset {

    public BScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
