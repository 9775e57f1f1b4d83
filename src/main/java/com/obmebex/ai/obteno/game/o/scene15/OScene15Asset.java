/*
 * Gives scene 15 its own asset holder type and passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene15Asset extends BaseSceneAsset {

    public OScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
