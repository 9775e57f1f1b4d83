/*
 * Asset holder for this scene that adds nothing; its constructor only passes the game on to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene2a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene2aAsset extends BaseSceneAsset {

    public FScene2aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
