/*
 * Scene 1b asset holder; only hands the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.b.scene1b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene1bAsset extends BaseSceneAsset {

    public BScene1bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
