/*
 * Asset loader for scene 1. It only forwards the game to BaseSceneAsset, while scene 00d extends
 * BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.y.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene1Asset extends BaseSceneAsset {

    public YScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
