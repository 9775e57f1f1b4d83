/*
 * Holds scene 15's assets and only passes the game up to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene15Asset extends BaseSceneAsset {
    public VScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }
    
}
