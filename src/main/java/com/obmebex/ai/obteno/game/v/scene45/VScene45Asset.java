/*
 * Holds the assets for scene 45, adding nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.v.scene45;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene45Asset extends BaseSceneAsset {

    public VScene45Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
