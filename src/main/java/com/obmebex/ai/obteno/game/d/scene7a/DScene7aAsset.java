/*
 * Asset holder for the 7a scene that adds nothing to BaseSceneAsset beyond passing the game
 * upward.
 */
package com.obmebex.ai.obteno.game.d.scene7a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene7aAsset extends BaseSceneAsset {

    public DScene7aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
