/*
 * Passes the game straight to BaseSceneAsset, adding nothing for the k.scene22b scene.
 */
package com.obmebex.ai.obteno.game.k.scene22b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene22bAsset extends BaseSceneAsset {

    public KScene22bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
