/*
 * Adds nothing to BaseSceneAsset; it only passes the game to the base constructor.
 */
package com.obmebex.ai.obteno.game.m.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene22Asset extends BaseSceneAsset {
    public MScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
