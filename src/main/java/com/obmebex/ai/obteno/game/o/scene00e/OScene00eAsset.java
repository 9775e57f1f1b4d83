/*
 * Scene asset holder that adds nothing and passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene00eAsset extends BaseSceneAsset {

    public OScene00eAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
