/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset beyond binding it to a JadeGame.
 */
package com.obmebex.ai.obteno.game.v.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene30Asset extends BaseSceneAsset {

    public VScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
