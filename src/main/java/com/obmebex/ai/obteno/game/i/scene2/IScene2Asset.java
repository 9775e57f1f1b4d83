/*
 * Concrete asset type for this scene; all behaviour comes from BaseSceneAsset, built with the
 * game.
 */
package com.obmebex.ai.obteno.game.i.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene2Asset extends BaseSceneAsset {

    public IScene2Asset (JadeGame<?, ?> game) {
        super(game);
    }

}
