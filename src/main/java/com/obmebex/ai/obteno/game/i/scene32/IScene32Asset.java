/*
 * Asset holder for i.scene32 that adds nothing and hands the game straight to its base
 * constructor.
 */
package com.obmebex.ai.obteno.game.i.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene32Asset extends BaseSceneAsset {

    public IScene32Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
