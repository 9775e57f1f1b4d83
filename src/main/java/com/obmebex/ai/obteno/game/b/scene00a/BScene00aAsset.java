/*
 * Scene 00a asset holder that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene00aAsset extends BaseSceneAsset {

    public BScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
