/*
 * Asset holder for this scene that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene4Asset extends BaseSceneAsset {

    public CScene4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
