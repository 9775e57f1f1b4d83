/*
 * Holds the assets for scene 40, passing the game to BaseSceneAsset and adding nothing else.
 */
package com.obmebex.ai.obteno.game.v.scene40;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene40Asset extends BaseSceneAsset {
    
    public VScene40Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
