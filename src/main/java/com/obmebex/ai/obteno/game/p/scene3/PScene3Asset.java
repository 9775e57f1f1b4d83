/*
 * Scene 3 asset holder that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene3Asset extends BaseSceneAsset {
    public PScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
