/*
 * Asset holder for scene00b. Unlike scene00a's, it extends BaseSceneAsrAsset, and it only forwards
 * the owning game to that base.
 */
package com.obmebex.ai.obteno.game.l.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene00bAsset extends BaseSceneAsrAsset {

    public LScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
