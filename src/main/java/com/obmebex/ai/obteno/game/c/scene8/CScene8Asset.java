/*
 * Asset holder for this scene; it passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene8Asset extends BaseSceneAsset {

    public CScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
