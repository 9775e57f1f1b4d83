/*
 * Scene 35's asset holder, adding nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene35Asset extends BaseSceneAsset {

    public FScene35Asset (JadeGame<?, ?> game) {
        super(game);
    }

}
