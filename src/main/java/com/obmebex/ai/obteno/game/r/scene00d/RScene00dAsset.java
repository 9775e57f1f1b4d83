/*
 * Scene00d asset holder that only forwards the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.r.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene00dAsset extends BaseSceneAsset {

    public RScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
