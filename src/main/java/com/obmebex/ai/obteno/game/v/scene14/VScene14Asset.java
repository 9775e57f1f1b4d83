/*
 * Holds scene 14's assets and only passes the game up to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene14Asset extends BaseSceneAsset {
    public VScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }
    
}
