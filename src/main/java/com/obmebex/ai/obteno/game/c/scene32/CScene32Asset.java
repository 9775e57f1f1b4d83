/*
 * Asset holder for scene 32 that adds nothing to BaseSceneAsset and only hands the game to the
 * superclass.
 */
package com.obmebex.ai.obteno.game.c.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene32Asset extends BaseSceneAsset {

    public CScene32Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
