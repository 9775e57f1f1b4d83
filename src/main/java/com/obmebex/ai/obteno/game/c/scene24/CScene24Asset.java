/*
 * Scene-24 asset holder that adds no behavior and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene24Asset extends BaseSceneAsset {

    public CScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
