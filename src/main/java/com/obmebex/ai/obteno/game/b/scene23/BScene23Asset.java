/*
 * Scene asset holder that passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene23Asset extends BaseSceneAsset {

    public BScene23Asset(JadeGame<?, ?> game) {
        super(game);
	}

}
