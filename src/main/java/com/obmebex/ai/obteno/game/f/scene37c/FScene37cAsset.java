/*
 * Asset holder for scene37c that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.f.scene37c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene37cAsset extends BaseSceneAsset {

    public FScene37cAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
