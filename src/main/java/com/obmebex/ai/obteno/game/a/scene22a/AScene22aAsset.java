/*
 * Scene asset holder that only passes the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.a.scene22a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene22aAsset extends BaseSceneAsset {

    public AScene22aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
