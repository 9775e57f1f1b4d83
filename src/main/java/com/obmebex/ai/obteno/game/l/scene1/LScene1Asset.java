/*
 * Scene asset holder for l.scene1 that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene1Asset extends BaseSceneAsset {

    public LScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
