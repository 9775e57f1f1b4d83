/*
 * Asset holder for scene 16; it only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene16Asset extends BaseSceneAsset {

    public GScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
