/*
 * Holds the scene's assets and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene14Asset extends BaseSceneAsset {

    public MScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
