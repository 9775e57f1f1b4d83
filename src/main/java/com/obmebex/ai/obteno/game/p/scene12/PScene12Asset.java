/*
 * Scene 12 asset container that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene12Asset extends BaseSceneAsset {

    public PScene12Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
