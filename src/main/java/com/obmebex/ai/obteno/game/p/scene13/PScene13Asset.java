/*
 * Scene-specific asset holder that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene13Asset extends BaseSceneAsset {
    public PScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
