/*
 * Holds scene 13's assets and only passes the game up to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene13Asset extends BaseSceneAsset {
    public VScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }
    
}
