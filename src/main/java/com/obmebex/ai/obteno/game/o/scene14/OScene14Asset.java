/*
 * Gives scene 14 its own asset holder type and passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene14Asset extends BaseSceneAsset {

    public OScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
