/*
 * Adds nothing to BaseSceneAsrAsset; the constructor only passes the game to it.
 */
package com.obmebex.ai.obteno.game.m.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene6Asset extends BaseSceneAsrAsset {

    public MScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
