/*
 * Scene 8 asset holder; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene8Asset extends BaseSceneAsset {

    public OScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
