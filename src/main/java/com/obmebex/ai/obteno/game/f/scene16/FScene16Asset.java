/*
 * Holds scene 16's assets and adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.f.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene16Asset extends BaseSceneAsset {

    public FScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
