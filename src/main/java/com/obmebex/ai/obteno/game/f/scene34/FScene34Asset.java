/*
 * Scene 34's asset holder, adding nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene34Asset extends BaseSceneAsset {

    public FScene34Asset (JadeGame<?, ?> game) {
        super(game);
    }

}
