/*
 * Asset holder for this scene that only passes the game to the BaseSceneAsset constructor.
 */
package com.obmebex.ai.obteno.game.u.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene2Asset extends BaseSceneAsset {

    public UScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
