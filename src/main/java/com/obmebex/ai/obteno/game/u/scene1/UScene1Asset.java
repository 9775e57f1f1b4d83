/*
 * Asset holder for scene1 that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene1Asset extends BaseSceneAsset {

    public UScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
