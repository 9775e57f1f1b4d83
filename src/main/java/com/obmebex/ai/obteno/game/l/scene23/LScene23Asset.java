/*
 * Asset holder for this scene; all loading is inherited from BaseSceneAsset, built with the game.
 */
package com.obmebex.ai.obteno.game.l.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene23Asset extends BaseSceneAsset {

    public LScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
