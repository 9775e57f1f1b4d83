/*
 * Scene asset holder that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene21Asset extends BaseSceneAsset {
    public LScene21Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
