/*
 * Holds the assets for scene 4, passing the game to BaseSceneAsset and adding nothing of its own.
 */
package com.obmebex.ai.obteno.game.v.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene4Asset extends BaseSceneAsset {

    public VScene4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
