/*
 * Scene-25 asset holder that adds no behavior and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene25Asset extends BaseSceneAsset {

    public CScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
