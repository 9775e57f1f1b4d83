/*
 * Asset holder for scene seven that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.r.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene7Asset extends BaseSceneAsset {

    public RScene7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
