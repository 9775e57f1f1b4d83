/*
 * Holds scene assets and only passes the game to the BaseSceneAsset constructor.
 */
package com.obmebex.ai.obteno.game.c.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene5Asset extends BaseSceneAsset {
    public CScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }


}
