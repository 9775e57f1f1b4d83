/*
 * Holds assets for this scene, adding nothing to BaseSceneAsset beyond taking the game.
 */
package com.obmebex.ai.obteno.game.g.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene00eAsset extends BaseSceneAsset {

    public GScene00eAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
