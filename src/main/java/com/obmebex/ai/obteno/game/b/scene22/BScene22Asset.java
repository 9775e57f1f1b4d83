/*
 * Adds nothing to BaseSceneAsset; the constructor only hands the game on to it.
 */
package com.obmebex.ai.obteno.game.b.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源
 */
public class BScene22Asset extends BaseSceneAsset {

    public BScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
