/*
 * Holds the scene's assets and only passes the game on to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.d.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene10Asset extends BaseSceneAsset {

    public DScene10Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
