/*
 * Asset holder for the clock room, built on the game passed in.
 */
package com.obmebex.ai.obteno.game.f.scene37g;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene37gAsset extends BaseSceneAsset {
    public FScene37gAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
