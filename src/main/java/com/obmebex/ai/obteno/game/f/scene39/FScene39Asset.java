/*
 * Asset holder for scene 39 that adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.f.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene39Asset extends BaseSceneAsset {

    public FScene39Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
