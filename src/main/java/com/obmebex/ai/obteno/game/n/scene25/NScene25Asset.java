/*
 * Passes the game to BaseSceneAsset, which supplies all of scene 25's asset handling.
 */
package com.obmebex.ai.obteno.game.n.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Game's Asset
 */
public class NScene25Asset extends BaseSceneAsset {

    public NScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
