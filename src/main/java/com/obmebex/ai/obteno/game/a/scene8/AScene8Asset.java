/*
 * Holds assets for the scene 8 game; it only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.a.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene8Asset extends BaseSceneAsset {

    public AScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }
    
}
