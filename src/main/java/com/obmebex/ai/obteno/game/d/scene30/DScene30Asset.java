/*
 * Scene30 asset holder; its constructor only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene30Asset extends BaseSceneAsset {

    public DScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
