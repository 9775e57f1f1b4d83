/*
 * Asset holder for scene 31 that adds nothing to BaseSceneAsset and only hands the game to the
 * superclass.
 */
package com.obmebex.ai.obteno.game.c.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene31Asset extends BaseSceneAsset {

    public CScene31Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
