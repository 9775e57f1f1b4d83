/*
 * Passes the game to BaseSceneAsrAsset, the base scene 26 uses in place of BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.t.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene26Asset extends BaseSceneAsrAsset {

    public TScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }
    
}
