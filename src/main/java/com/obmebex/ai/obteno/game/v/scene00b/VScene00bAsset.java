/*
 * Asset holder for scene 00b that adds nothing to BaseSceneAsset and only hands the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.v.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene00bAsset extends BaseSceneAsset {

    public VScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }
    
}
