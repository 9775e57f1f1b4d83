/*
 * Asset holder for scene31 that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene31Asset extends BaseSceneAsset {

    public VScene31Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
