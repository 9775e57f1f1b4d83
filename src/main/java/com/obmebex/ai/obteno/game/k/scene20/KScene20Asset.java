/*
 * Holds the scene 20 assets; it only passes the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.k.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene20Asset extends BaseSceneAsset {

    public KScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
