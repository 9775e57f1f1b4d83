/*
 * Scene 29 asset holder that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene29Asset extends BaseSceneAsset {
    public PScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
