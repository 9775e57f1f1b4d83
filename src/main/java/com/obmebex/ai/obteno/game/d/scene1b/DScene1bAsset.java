/*
 * Adds nothing to BaseSceneAsset and only passes the game to its constructor.
 */
package com.obmebex.ai.obteno.game.d.scene1b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene1bAsset extends BaseSceneAsset {

    public DScene1bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
