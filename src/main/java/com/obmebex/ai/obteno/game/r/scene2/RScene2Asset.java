/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset and only passes the game on to
 * it.
 */
package com.obmebex.ai.obteno.game.r.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene2Asset extends BaseSceneAsset {

    public RScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
