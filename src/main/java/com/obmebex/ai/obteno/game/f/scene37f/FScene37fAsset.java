/*
 * Asset holder for the chase scene, built on the game passed in.
 */
package com.obmebex.ai.obteno.game.f.scene37f;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene37fAsset extends BaseSceneAsset {

    public FScene37fAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
