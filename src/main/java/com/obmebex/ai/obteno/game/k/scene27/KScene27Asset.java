/*
 * Scene asset holder for scene27 that only passes the game on to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.k.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene27Asset extends BaseSceneAsset {
    public KScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
