/*
 * Passes the game to BaseSceneAsset, which supplies all of scene 24's asset handling.
 */
package com.obmebex.ai.obteno.game.n.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Game's Asset
 */
public class NScene24Asset extends BaseSceneAsset {

    public NScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
