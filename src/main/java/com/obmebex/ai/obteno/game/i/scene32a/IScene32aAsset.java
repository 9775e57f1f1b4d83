/*
 * Asset holder for i.scene32a that adds nothing and hands the game straight to its base
 * constructor.
 */
package com.obmebex.ai.obteno.game.i.scene32a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene32aAsset extends BaseSceneAsset {

    public IScene32aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
