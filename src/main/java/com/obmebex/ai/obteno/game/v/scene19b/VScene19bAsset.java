/*
 * Scene-specific asset type that only hands the game to BaseSceneAsset; VScene19bWorld's
 * constructor takes it.
 */
package com.obmebex.ai.obteno.game.v.scene19b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene19bAsset extends BaseSceneAsset {

    public VScene19bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
