/*
 * Asset holder for scene 17a; it only passes the game on to BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.g.scene17a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene17aAsset extends BaseSceneAsrAsset {

    public GScene17aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
