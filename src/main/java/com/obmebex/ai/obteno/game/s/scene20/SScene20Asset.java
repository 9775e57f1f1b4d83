/*
 * Binds the scene's assets to the game by passing it to BaseSceneAsset, adding nothing of its own.
 */
package com.obmebex.ai.obteno.game.s.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene20Asset extends BaseSceneAsset {

    public SScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
