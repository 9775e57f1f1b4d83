/*
 * Adds nothing to BaseSceneAsset; the constructor only hands the game to the base class.
 */
package com.obmebex.ai.obteno.game.c.scene42;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源
 *
 */
public class CScene42Asset extends BaseSceneAsset {

    public CScene42Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
