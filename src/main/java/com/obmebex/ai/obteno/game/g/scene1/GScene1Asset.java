/*
 * Asset holder for this scene that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene1Asset extends BaseSceneAsset {

    public GScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
