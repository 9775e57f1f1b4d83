/*
 * Holds the assets for scene 44, adding nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.v.scene44;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene44Asset extends BaseSceneAsset {

    public VScene44Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
