/*
 * Asset holder for this speech scene; it only forwards the game to BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.g.scene00g;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene00gAsset extends BaseSceneAsrAsset {

    public GScene00gAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
