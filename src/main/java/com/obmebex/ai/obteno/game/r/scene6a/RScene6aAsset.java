/*
 * Scene 6a asset holder that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.r.scene6a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene6aAsset extends BaseSceneAsset {

    public RScene6aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
