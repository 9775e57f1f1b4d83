/*
 * Scene-specific asset type that only hands the game to BaseSceneAsset; VScene2World's constructor
 * takes it.
 */
package com.obmebex.ai.obteno.game.v.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene2Asset extends BaseSceneAsset {

    public VScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
