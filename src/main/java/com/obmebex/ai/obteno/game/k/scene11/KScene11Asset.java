/*
 * Gives scene 11 its asset holder, passing the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene11Asset extends BaseSceneAsset {


    public KScene11Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
