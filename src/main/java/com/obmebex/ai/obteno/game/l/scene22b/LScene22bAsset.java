/*
 * Asset holder for this scene; all loading is inherited from BaseSceneAsset, built with the game.
 */
package com.obmebex.ai.obteno.game.l.scene22b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene22bAsset extends BaseSceneAsset {

    public LScene22bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
