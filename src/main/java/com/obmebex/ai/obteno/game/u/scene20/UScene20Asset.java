/*
 * Holds the scene's assets, handing the game to BaseSceneAsset and adding nothing.
 */
package com.obmebex.ai.obteno.game.u.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene20Asset extends BaseSceneAsset {

    public UScene20Asset(JadeGame<?,?> game) {
        super(game);
    }

}
