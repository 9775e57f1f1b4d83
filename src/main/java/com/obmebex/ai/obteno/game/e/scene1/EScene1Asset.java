/*
 * Scene one's asset holder, which only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene1Asset extends BaseSceneAsset {
    public EScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
