/*
 * Scene asset holder that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.o.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene23Asset extends BaseSceneAsset {

    public OScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
