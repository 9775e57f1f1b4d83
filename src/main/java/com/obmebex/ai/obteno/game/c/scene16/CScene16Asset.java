/*
 * Asset holder for scene 16 that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene16Asset extends BaseSceneAsset {

    public CScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
