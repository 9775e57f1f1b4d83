/*
 * Asset holder for scene30, taking all its behaviour from BaseSceneAsrAsset with the given game.
 */
package com.obmebex.ai.obteno.game.b.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene30Asset extends BaseSceneAsrAsset {
    public BScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
