/*
 * Holds scene 15's assets and adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.f.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene15Asset extends BaseSceneAsset {

    public FScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
