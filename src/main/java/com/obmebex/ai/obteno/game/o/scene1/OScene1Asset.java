/*
 * Scene asset holder that adds nothing and passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene1Asset extends BaseSceneAsset {

    public OScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
