/*
 * Asset holder for scene37b that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.f.scene37b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene37bAsset extends BaseSceneAsset {

    public FScene37bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
