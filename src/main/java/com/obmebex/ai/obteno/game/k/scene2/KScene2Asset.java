/*
 * Scene asset holder whose only work is passing the game to the base scene asset.
 */
package com.obmebex.ai.obteno.game.k.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene2Asset extends BaseSceneAsset {

    public KScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
