/*
 * Asset loader for scene 9; it adds nothing and passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.a.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * asset loader
 */
public class AScene9Asset extends BaseSceneAsset {

    public AScene9Asset(JadeGame<?,?> game) {
        super(game);
    }

}
