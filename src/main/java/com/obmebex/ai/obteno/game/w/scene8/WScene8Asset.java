/*
 * Binds the scene 8 asset loader to its game by passing the game straight to BaseSceneAsset,
 * adding nothing of its own.
 */
package com.obmebex.ai.obteno.game.w.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene8Asset extends BaseSceneAsset {

    public WScene8Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

}
