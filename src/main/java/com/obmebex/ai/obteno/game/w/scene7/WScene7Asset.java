/*
 * Binds the scene 7 asset loader to its game by passing the game straight to BaseSceneAsset,
 * adding nothing of its own.
 */
package com.obmebex.ai.obteno.game.w.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene7Asset extends BaseSceneAsset {

    public WScene7Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

}
