/*
 * Holds the scene's assets by passing the game to BaseSceneAsset; the world reads textures and
 * Spine data through it.
 */
package com.obmebex.ai.obteno.game.y.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene37Asset extends BaseSceneAsset {

    public YScene37Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
