/*
 * Scene 20's asset holder, which adds nothing and passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene20Asset extends BaseSceneAsset {

    public VScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
