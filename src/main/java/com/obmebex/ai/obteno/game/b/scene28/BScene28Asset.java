/*
 * Scene asset holder that adds nothing to BaseSceneAsset and is built from the game.
 */
package com.obmebex.ai.obteno.game.b.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene28Asset extends BaseSceneAsset {

    public BScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
