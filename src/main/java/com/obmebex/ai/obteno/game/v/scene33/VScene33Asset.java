/*
 * Asset holder for scene 33 that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene33Asset extends BaseSceneAsset {

    public VScene33Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
